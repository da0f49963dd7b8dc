package com.renvovia.getpregnant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Checks Homepage under Robolectric: launch through the manifest, no title bar, the more/less
 * toggle, the contact picker, and the three static screens. start() is shared with
 * CalculationTest, so a launcher change breaks both suites at the same assertion.
 */
@RunWith(RobolectricTestRunner.class)
public class HomepageTest {

	/** Starts the launcher activity the way the manifest names it. */
	static Homepage start() {
		// The launch intent is resolved from the manifest's launcher entry, not built by hand.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.renvovia.getpregnant");
		assertEquals(Homepage.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(Homepage.class, launch).setup().get();
	}

	@Test
	public void startShowsHomepageWithoutTitle() {
		Homepage home = start();
		// hasFeature reports true only if the feature was requested before content was set.
		assertTrue(home.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertEquals("more...", ((TextView) home.findViewById(R.id.tv_info3)).getText().toString());
	}

	@Test
	public void moreShowsAndLessHidesInfo() {
		Homepage home = start();
		TextView more = home.findViewById(R.id.tv_info3);
		int[] ids = { R.id.tv_info4, R.id.tv_2n, R.id.tv_3n };
		// Each click flips the label and the three info views: first "less..." with them VISIBLE,
		// then "more..." with them GONE.
		more.performClick();
		assertEquals("less...", more.getText().toString());
		for (int id : ids)
			assertEquals(View.VISIBLE, home.findViewById(id).getVisibility());
		more.performClick();
		assertEquals("more...", more.getText().toString());
		for (int id : ids)
			assertEquals(View.GONE, home.findViewById(id).getVisibility());
	}

	@Test
	public void contactsOpensContactPicker() {
		Homepage home = start();
		home.findViewById(R.id.contacts).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_PICK, i.getAction());
		assertEquals(ContactsContract.Contacts.CONTENT_URI, i.getData());
	}

	@Test
	public void tipsAndTestScreensShowTheirText() {
		Homepage home = start();
		// Each row pairs a Homepage button with the string resource the opened screen must show in
		// tv_tips. screens[] follows the same order.
		int[][] cases = { { R.id.boys, R.string.tips_boys }, { R.id.girls, R.string.tips_girls },
				{ R.id.test, R.string.pregnancy_test } };
		Class<?>[] screens = { tipsforboys.class, Tipsforgirls.class, pragrencytest.class };
		for (int c = 0; c < 3; c++) {
			home.findViewById(cases[c][0]).performClick();
			Intent i = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[c].getName(), i.getComponent().getClassName());
			// screens holds Class<?>, so building an activity needs this unchecked cast.
			@SuppressWarnings("unchecked")
			Activity a = Robolectric.buildActivity((Class<Activity>) screens[c], i).setup().get();
			assertEquals(a.getString(cases[c][1]),
					((TextView) a.findViewById(R.id.tv_tips)).getText().toString());
		}
	}
}
