/*
 * Home screen that sends taps to the app's other screens and toggles a block of extra text. A tap
 * on the first info label switches three more labels between visible and gone, and the boolean
 * field records which way the next tap goes. Each other public handler builds an intent to another
 * activity: two of them pass a string resource and a flag to the same slot-machine screen, and one
 * opens the system contacts picker.
 */
package com.renvovia.getpregnant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wheel.SlotMachineActivity;

public class Homepage extends Activity {
	
	TextView tv1,tv2,tv3,tv4;
	
	/**
	 * True means the next tap on tv1 shows the extra labels; false means it hides them.
	 */
	boolean check=true;
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	
		setContentView(R.layout.homepage0);
		tv1 = (TextView)findViewById(R.id.tv_info3);
		tv2 = (TextView)findViewById(R.id.tv_info4);
		tv3 = (TextView)findViewById(R.id.tv_2n);
		tv4 = (TextView)findViewById(R.id.tv_3n);
		tv1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			
				if(check==true)
				{
					tv1.setText("less...");
					tv2.setVisibility(View.VISIBLE);
					tv3.setVisibility(View.VISIBLE);
					tv4.setVisibility(View.VISIBLE);
					check=false;
				}else
				{
					tv1.setText("more...");
					// GONE, unlike INVISIBLE, also gives up the labels' layout space when the
					// block is collapsed.
					tv2.setVisibility(View.GONE);
					tv3.setVisibility(View.GONE);
					tv4.setVisibility(View.GONE);
					check=true;
				}
			
			}
		});
	
	}

	 public void OnDetermineClick(View v)
     {
     	Intent i = new Intent(this, SlotMachineActivity.class);
     	i.putExtra("key", getResources().getString(R.string.periodtoptext));
     	// The two slot-machine handlers differ only in the "key" text and this boolean.
     	i.putExtra("check", true);
     	startActivity(i);
     }
	 
	 public void OnAlreadyPragnentClick(View v)
     {
     	Intent i = new Intent(this, SlotMachineActivity.class);
     	i.putExtra("key", getResources().getString(R.string.alreadypragn));
     	i.putExtra("check", false);
     	startActivity(i);
     }

	 public void OnContactsClick(View v)
	     {
	     	
		 
		 // This is started with startActivity, not for a result, so the picked contact is not
		 // returned here.
		 Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI); 
		 startActivity(intent);
	     }
	 
	 public void OnBoysclick(View v)
	      {
	      	Intent i = new Intent(this, tipsforboys.class);
	      	
	      	startActivity(i);
	      }
	 
	 public void OngirlClick(View v)
	      {
	      	Intent i = new Intent(this, Tipsforgirls.class);
	      	
	      	startActivity(i);
	      }

	 
	 public void OntestCLick(View v)
     {
     	Intent i = new Intent(this, pragrencytest.class);
     	
     	startActivity(i);
     }
}
