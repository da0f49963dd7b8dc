/*
 * Computes eight dates from a start date and a cycle length taken from the launching intent, then
 * shows them in eight labels above an ad banner. onCreate loops eight times, and each pass resets
 * a calendar to the start date and adds the cycle length on every pass except the first. It then
 * calls calcul, which adds the next offset from time, writes the formatted result into the next
 * slot of datecal and advances i. The email handler sends the last slot.
 */
package com.renvovia.getpregnant;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class calculation extends Activity {
	String[] datecal = new String[8];
	/**
	 * Day offsets, one per slot, added after the cycle length: with a duration of 28, slot 1 falls
	 * 28 - 17 = 11 days after the start and slot 7 falls 28 + 252 = 280 days after.
	 */
	int[] time = { 0, -17, -16, -15, -14, -9, 1, 252 };
	int i = 0;
	TextView[] t = new TextView[8];
	boolean check = true;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calculation);
		init();

		// Both extras must be present: date must match MM/dd/yyyy, and duration must be an integer
		// string, since it is parsed on each pass after the first.
		String date = getIntent().getExtras().getString("date");
		String duration = getIntent().getExtras().getString("duration");
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

		try {
			Date startDate = df.parse(date);
			String newDateString = df.format(startDate);
			Calendar cal = Calendar.getInstance();
			for (int s = 0; s < 8; s++) {
				cal.setTime(startDate);
				// check starts true, so slot 0 is the start date itself plus offset 0.
				if (!check)
					cal.add(Calendar.DAY_OF_MONTH,
							Integer.parseInt(duration));

				check = false;
				calcul(cal);
				// All eight labels are rewritten on every pass, and slots not yet computed are
				// still null.
				showDates();
				System.out.println(newDateString);
			}
			// newDateString is your date in string.
		} catch (ParseException e) {
			e.printStackTrace();
		}

		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
	}

	private void showDates() {
		for (int l = 0; l < t.length; l++) {
			t[l].setText(datecal[l]);

		}
	}

	public void OnSendEmail(View v) {

		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("text/plain");
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Get Pregnant");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Expected Delivery Date \n" + datecal[7]);
		
		startActivity(Intent.createChooser(emailIntent, "Send your email in:"));

	}

	private void init() {
		t[0] = (TextView) findViewById(R.id.tv_1);
		t[1] = (TextView) findViewById(R.id.tv_2);
		t[2] = (TextView) findViewById(R.id.tv_3);
		t[3] = (TextView) findViewById(R.id.tv_4);
		t[4] = (TextView) findViewById(R.id.tv_5);
		t[5] = (TextView) findViewById(R.id.tv_6);
		t[6] = (TextView) findViewById(R.id.tv_7);
		t[7] = (TextView) findViewById(R.id.tv_8);

	}

	public void OnBacklick(View v) {
		finish();
	}

	public void OnHomeClick(View v) {
		Intent i = new Intent(this, Homepage.class);
		// CLEAR_TOP finishes the activities above an existing Homepage in the task instead of
		// stacking a new one.
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}

	private void calcul(Calendar cal) {

		cal.add(Calendar.DAY_OF_MONTH, time[i]);

		cal.getTime();
		String monthname = String.format(Locale.getDefault(), "%tB", cal);
		String dayname = String.format(Locale.getDefault(), "%tA", cal);

		int day = cal.get(Calendar.DAY_OF_MONTH);
		int year = cal.get(Calendar.YEAR);

		datecal[i] = dayname + " " + monthname + " " + Integer.toString(day)
				+ ", " + Integer.toString(year);

		i++;

	}

}
