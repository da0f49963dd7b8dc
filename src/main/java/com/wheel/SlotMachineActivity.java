/*
 * Collects a start date and a cycle length, then hands both as strings to the result screen that
 * the caller chose. onCreate must run before OnCalculateClick, because the click reads the two
 * pickers that onCreate stores in dp and np.
 */
package com.wheel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.renvovia.getpregnant.R;
import com.renvovia.getpregnant.calculation;
import com.renvovia.getpregnant.calculation2;

import java.util.Locale;

/**
 * Entry screen. Shows the "key" extra as its header and takes the first day of the last period
 * and the cycle length. The "check" extra picks calculation (true) or calculation2 (false).
 */
public class SlotMachineActivity extends Activity {

	DatePicker dp;
	NumberPicker np;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.slotmachine);
		((TextView) findViewById(R.id.tv_header)).setText(getIntent().getStringExtra("key"));
		dp = (DatePicker) findViewById(R.id.datePicker);
		np = (NumberPicker) findViewById(R.id.numberPicker);
		// Min and max are set before the value: NumberPicker clamps setValue to its range, so 28
		// would not hold otherwise.
		np.setMinValue(20);
		np.setMaxValue(45);
		np.setValue(28);
	}

	public void OnCalculateClick(View v) {
		// Without a "check" extra, the default of true opens calculation.
		Intent i = new Intent(this, getIntent().getBooleanExtra("check", true) ? calculation.class
				: calculation2.class);
		// DatePicker months start at 0.
		i.putExtra("date", String.format(Locale.US, "%02d/%02d/%04d", dp.getMonth() + 1,
				dp.getDayOfMonth(), dp.getYear()));
		// Both extras arrive as strings. For example, March 7, 2026 (picker month 2) gives
		// "03/07/2026" and the default cycle gives "28". Locale.US keeps the digits ASCII on any
		// device.
		i.putExtra("duration", Integer.toString(np.getValue()));
		startActivity(i);
	}
}
