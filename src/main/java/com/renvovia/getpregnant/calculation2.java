/*
 * Runs the same eight-date computation as the plain calculation screen but shows only slots 0, 5
 * and 7, and adds an elapsed-time message and sharing. Each pass of the onCreate loop calls calcul
 * and then showDates. The first calcul call also saves the start date as month-name text, which
 * showDates parses back to count whole weeks and leftover days from the start date to now. A share
 * button asks for confirmation, then authorizes a SocialAuth adapter for the chosen provider, and
 * on success ResponseListener posts the slot-7 date as a status update.
 */
package com.renvovia.getpregnant;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.service.textservice.SpellCheckerService;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.brickred.socialauth.android.DialogListener;
import org.brickred.socialauth.android.SocialAuthAdapter;
import org.brickred.socialauth.android.SocialAuthError;
import org.brickred.socialauth.android.SocialAuthListener;

@SuppressLint("NewApi")
public class calculation2 extends Activity {

	private static SharedPreferences mSharedPreferences;
	String[] datecal = new String[8];
	/**
	 * Day offsets per slot, added after the cycle length: slot 5 falls duration - 9 days after the
	 * start, slot 7 falls duration + 252.
	 */
	int[] time = { 0, -17, -16, -15, -14, -9, 1, 252 };
	/**
	 * Index of the next slot calcul fills; it is never reset, so calcul fills each of the eight
	 * slots once per onCreate.
	 */
	int i = 0;
	String providerName;
	SocialAuthAdapter.Provider[] providers;
	String startDateText;
	TextView[] t = new TextView[3];
	boolean check = true;
	TextView tvcongrat;
	ProgressDialog pDialog;
	SpellCheckerService.Session session;
	String sdata="F\ufffd med deg alle kontroll varslene med kontrollvarslings appen";
	String add="https://play.google.com/store/apps/details?id=com.dev.kantrolapp&feature=search_result#?t=W251bGwsMSwyLDEsImNvbS5hbmkuYXBwcy5pc2xhbS5hbGxhaC5uYW1lcyJd";
	ProgressDialog mDialog;
	/**
	 * Set by getDaysDifference to the whole weeks since the start date and the days left over
	 * after those weeks.
	 */
	int weeks;
	int dayCount;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.calculation2);
		init();

		// Both extras must be present: date must match MM/dd/yyyy, and duration must be an integer
		// string, since it is parsed on each pass after the first.
		String date = getIntent().getExtras().getString("date");
		String duration = getIntent().getExtras().getString("duration");
		DateFormat df = new SimpleDateFormat("MM/dd/yyyy");
		// The reference is held in a static field, so every instance of this activity shares it.
		mSharedPreferences = getApplicationContext().getSharedPreferences(
				"MyPref", MODE_PRIVATE);

	


		try {
			Date startDate = df.parse(date);
			String newDateString = df.format(startDate);
			Calendar cal = Calendar.getInstance();
			for (int s = 0; s < 8; s++) {
				cal.setTime(startDate);
				if (!check)
					cal.add(Calendar.DAY_OF_MONTH,
							Integer.parseInt(duration));

				check = false;
				calcul(cal);
				// Runs eight times. Slots 5 and 7 show null until their passes are reached. The
				// count is recomputed each time, but startDateText is fixed after the first pass, so
				// it never changes.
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

	public void OnTwitterClick(View v) {

		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Confirm Sharing...");
		alertDialog.setMessage("Are you sure you want to share EDD?");
		alertDialog.setIcon(R.drawable.twitter);

		alertDialog.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Each confirmation makes a new adapter and stores it in the field, and
						// ResponseListener reads that field when authorization completes.
						adapter = new SocialAuthAdapter(new ResponseListener());
						adapter.authorize(calculation2.this, SocialAuthAdapter.Provider.TWITTER);
					}
				});

		alertDialog.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		alertDialog.show();
	}

	private void showDates() {
		t[0].setText(datecal[0]);
		t[1].setText(datecal[5]);
		t[2].setText(datecal[7]);

		// Four or more month letters parse a month name, which matches the text calcul writes into
		// startDateText.
		SimpleDateFormat sdf = new SimpleDateFormat("MMMMMMMMM-dd-yyyy");
		Date date;
		try {
			// startDateText is set by the first calcul call, which always runs before this.
			date = sdf.parse(startDateText);

			getDaysDifference(DateToCalendar(date));

		} catch (ParseException e) {

			e.printStackTrace();
		}

		// A start date in the future gives negative values (-10 days yields weeks -1 and dayCount
		// -3), so the message is skipped; it is also skipped on the start day itself.
		if (weeks > 0 || dayCount > 0) {
			tvcongrat.setText(getResources().getString(R.string.congrat_1)
					+ " " + Integer.toString(weeks) + " "
					+ getResources().getString(R.string.congrat_2) + " "
					+ Integer.toString(dayCount) + " "
					+ getResources().getString(R.string.congrat_3));
		}
	}

	/**
	 * Wraps a Date in a Calendar that uses the default time zone and locale.
	 */
	public static Calendar DateToCalendar(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		return cal;
	}

	public void OnFacebookClick(View v) {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
		alertDialog.setTitle("Confirm Sharing...");
		alertDialog.setMessage("Are you sure you want to share EDD?");
		alertDialog.setIcon(R.drawable.facebook);

		alertDialog.setPositiveButton("YES",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						adapter = new SocialAuthAdapter(new ResponseListener());
						adapter.authorize(calculation2.this, SocialAuthAdapter.Provider.FACEBOOK);
					}
				});

		alertDialog.setNegativeButton("NO",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				});

		alertDialog.show();
	}

	SocialAuthAdapter adapter;
	private static final List<String> PERMISSIONS = Arrays
			.asList("publish_stream");

	/**
	 * Receives the outcome of adapter.authorize; only onComplete acts, by posting the delivery
	 * date and showing a toast.
	 */
	private final class ResponseListener implements DialogListener {

		@Override
		public void onComplete(Bundle values) {
			adapter.updateStatus("Expected Delivery Date \n" + datecal[7],
					new SocialAuthListener<Integer>() {
						@Override
						public void onExecute(Integer t) {

						}

						@Override
						public void onError(SocialAuthError e) {

						}
					});
			// The toast shows as soon as the update is requested, not when its callback reports
			// back.
			Toast.makeText(calculation2.this, "Shared", Toast.LENGTH_SHORT)
					.show();
		}

		@Override
		public void onError(SocialAuthError error) {
			Log.d("Custom-UI", "Error");
			error.printStackTrace();
		}

		@Override
		public void onCancel() {
			Log.d("Custom-UI", "Cancelled");
		}

		@Override
		public void onBack() {
		}

		private final class UploadImageListener implements
				SocialAuthListener<Integer> {

			@Override
			public void onExecute(Integer t) {
				Log.d("Custom-UI", "Uploading Data");
				Log.d("Custom-UI", String.valueOf(t));
				Toast.makeText(calculation2.this, "Image Uploaded",
						Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onError(SocialAuthError e) {

			}

		}

	}

	public void OnBacklick(View v) {
		finish();
	}

	public void OnSendEmail(View v) {

		// The chooser lets the user pick the sending app each time; datecal[7] is the slot
		// computed last, duration + 252 days after the start.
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
		t[1] = (TextView) findViewById(R.id.tv_6);
		t[2] = (TextView) findViewById(R.id.tv_8);
		tvcongrat = (TextView) findViewById(R.id.textView3);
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
		// %tB and %tA give the full month and weekday names in the default locale.
		String monthname = String.format(Locale.getDefault(), "%tB", cal);
		String dayname = String.format(Locale.getDefault(), "%tA", cal);

		int day = cal.get(Calendar.DAY_OF_MONTH);
		int year = cal.get(Calendar.YEAR);

		datecal[i] = dayname + " " + monthname + " " + Integer.toString(day)
				+ ", " + Integer.toString(year);
		// Only slot 0, the unshifted start date, feeds startDateText. This must run before i++ so
		// that i still names slot 0.
		if (i == 0)
			startDateText = monthname + "-" + Integer.toString(day) + "-"
					+ Integer.toString(year);

		i++;

	}

	public void getDaysDifference(Calendar date1) {

		// get current date time with Calendar()
		Calendar date2 = Calendar.getInstance();

		// The millisecond difference is divided by one day's milliseconds and truncated toward
		// zero, so a partial day does not count.
		dayCount = (int) ((date2.getTimeInMillis() - date1.getTimeInMillis()) / (1000 * 60 * 60 * 24));
		weeks = dayCount / 7;
		// Splits the day count into weeks and a remainder: 45 days gives weeks 6 and dayCount 3.
		dayCount = dayCount - weeks * 7;
		System.out.println("");

	}

}
