package com.renvovia.getpregnant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.DatePicker;
import android.widget.TextView;

import com.wheel.SlotMachineActivity;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app end to end under Robolectric, from Homepage through the entry screen to
 * calculation or calculation2, then checks the shown dates, the mail and share intents, and the
 * home and back buttons. Every hop reads the next started intent from the shadow and builds the
 * next activity from that same intent, so the extras pass through unchanged. result() is the
 * shared path. fertile() pins a fixed start date, while pregnant() counts back from today, so its
 * expected values move with the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculationTest {

	/**
	 * Goes from a Homepage button through the entry screen with the given start date and the
	 * default cycle length, and returns the result screen it opens.
	 */
	static <T extends Activity> T result(int button, Class<T> screen, String header, Calendar start) {
		// HomepageTest.start also asserts that the manifest launches Homepage.
		Homepage home = HomepageTest.start();
		home.findViewById(button).performClick();
		Intent i = shadowOf(home).getNextStartedActivity();
		// setup() runs onCreate, so the entry screen has read "key" and "check" from the intent by
		// this point.
		SlotMachineActivity entry = Robolectric.buildActivity(SlotMachineActivity.class, i).setup().get();
		assertEquals(header, ((TextView) entry.findViewById(R.id.tv_header)).getText().toString());
		((DatePicker) entry.findViewById(R.id.datePicker)).updateDate(start.get(Calendar.YEAR),
				start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
		entry.findViewById(R.id.calculate).performClick();
		i = shadowOf(entry).getNextStartedActivity();
		// A match proves the "check" extra chose the intended result class.
		assertEquals(screen.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(screen, i).setup().get();
	}

	static calculation fertile() {
		Calendar start = Calendar.getInstance();
		// getInstance keeps the current time of day, but only year, month and day reach the
		// DatePicker. The cycle length stays at the picker's default of 28.
		start.set(2026, Calendar.JANUARY, 5);
		return result(R.id.determine, calculation.class, "Enter the first day of your last period and your cycle length", start);
	}

	static calculation2 pregnant(int daysAgo) {
		Calendar start = Calendar.getInstance();
		// A negative daysAgo moves the start into the future. The "not started yet" case uses
		// this.
		start.add(Calendar.DAY_OF_MONTH, -daysAgo);
		return result(R.id.pregnant, calculation2.class, "Enter the first day of your last period to count your pregnancy", start);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void fertilePeriodShowsDatesAndMailsDeliveryDate() {
		calculation c = fertile();
		assertEquals("Monday January 5, 2026", text(c, R.id.tv_1));
		assertEquals("Friday January 16, 2026", text(c, R.id.tv_2));
		assertEquals("Monday October 12, 2026", text(c, R.id.tv_8));

		c.findViewById(R.id.email).performClick();
		// The email button starts a chooser that wraps the ACTION_SEND intent checked below.
		Intent chooser = shadowOf(c).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Get Pregnant", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Expected Delivery Date \nMonday October 12, 2026", send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void alreadyPregnantCountsWeeksAndDaysSinceAPastStart() {
		calculation2 c = pregnant(45);
		// 45 days is 6 × 7 + 3, hence 6 weeks and 3 days.
		assertEquals("Congratulations! You are 6 weeks and 3 days pregnant.", text(c, R.id.textView3));

		Calendar due = Calendar.getInstance();
		due.add(Calendar.DAY_OF_MONTH, -45 + 280);
		// Only the trailing " day, year" part is compared, so the weekday and month wording are
		// not pinned by this check.
		assertTrue(text(c, R.id.tv_8).endsWith(" " + due.get(Calendar.DAY_OF_MONTH) + ", " + due.get(Calendar.YEAR)));

		assertEquals("Your pregnancy has not started yet.", text(pregnant(-30), R.id.textView3));

		c.findViewById(R.id.email).performClick();
		Intent send = shadowOf(c).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The mail body must equal the label, a space, a newline and whatever tv_8 shows.
		assertEquals("Expected Delivery Date \n" + text(c, R.id.tv_8), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void backFinishesAndHomeClearsTop() {
		// Both result screens must share the same home and back behaviour.
		for (Activity c : new Activity[] { fertile(), pregnant(45) }) {
			c.findViewById(R.id.home).performClick();
			Intent i = shadowOf(c).getNextStartedActivity();
			assertEquals(Homepage.class.getName(), i.getComponent().getClassName());
			assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
			c.findViewById(R.id.back).performClick();
			// Back finishes the screen rather than starting a new one.
			assertTrue(c.isFinishing());
		}
	}

	@Test
	public void shareYesPostsDeliveryDateAndNoPostsNothing() {
		int[] buttons = { R.id.twitter, R.id.facebook };
		String[] providers = { "TWITTER", "FACEBOOK" };
		for (int b = 0; b < 2; b++) {
			// A new screen each round keeps the previous round's dialog and intents out of the
			// way.
			calculation2 c = pregnant(45);
			String due = text(c, R.id.tv_8);

			c.findViewById(buttons[b]).performClick();
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			// Idling the main looper runs any posted work before the assertions read the log and
			// toasts.
			shadowOf(Looper.getMainLooper()).idle();
			// The stub adapter writes a log line only when a post happens, so an empty log plus no
			// toast means "No" posted nothing.
			assertTrue(ShadowLog.getLogsForTag("SocialAuthAdapter").isEmpty());
			assertNull(ShadowToast.getTextOfLatestToast());

			c.findViewById(buttons[b]).performClick();
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("Shared", ShadowToast.getTextOfLatestToast());
			// The stub logs the provider name, ": ", then the message, so this checks the exact
			// text that would be posted.
			assertEquals(providers[b] + ": Expected Delivery Date \n" + due,
					ShadowLog.getLogsForTag("SocialAuthAdapter").get(0).msg);
			// Resetting lets the next round's empty-log and null-toast checks start from nothing.
			ShadowLog.reset();
			ShadowToast.reset();
		}
	}
}
