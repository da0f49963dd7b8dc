/*
 * Shows the pragrencytest layout without a title bar. The window feature is requested before
 * setContentView, which Android requires.
 */
package com.renvovia.getpregnant;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

public class pragrencytest extends Activity {

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.pragrencytest);
	}
}
