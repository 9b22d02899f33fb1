/*
 * Drives CustomGridAdapter through HalfCircleOuterActivity under Robolectric. Each test loads
 * sample content, builds the screen and clicks a cell, then checks which screen starts, whether
 * the grid finishes, and what the sign-in prompt and stored preferences show. Access depends on
 * the number of apps, the picked app and chapter, the guest and purchase flags in the preferences,
 * and the Global switches, which each load resets. clickFirstCell rebuilds the screen for every
 * click, so each click sees the newest content.
 */
package com.vellanex.dentalref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.securepreferences.SecurePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CustomGridAdapterTest {
	/**
	 * Start actions are this prefix plus a screen name, with "_slab" appended on the default
	 * phone-sized config.
	 */
	private static final String PKG = "com.vellanex.dentalref.";

	/**
	 * Set by clickFirstCell, so checks after a click refer to the newest screen.
	 */
	private HalfCircleOuterActivity activity;

	@Test
	public void clickOnACellOpensItsScreenAndClosesTheHost() {
		GlobalApplicationClass gas = SampleContent.load(2, 0, 1);
		// Turns the sign-in and purchase rules off, so the click opens the cell's screen directly.
		Global.serversideornot = false;
		activity = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView);
		// Chapter 1 has all four kinds, so position 2 is Tutorial in the fixed Video, Quiz,
		// Tutorial, FlashCard order.
		assertEquals(4, grid.getChildCount());
		assertEquals("Tutorial", ((TextView) grid.getChildAt(2).findViewById(R.id.grid_textId)).getText().toString());

		grid.getChildAt(2).performClick();

		assertEquals(PKG + "tutorialActivity_slab", shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("tutorial", Global.type);
		// The adapter stores the position plus one, so position 2 becomes 3.
		assertEquals(3, gas.getClickInnerCircleTagId());
		// Opening a content screen finishes the grid.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cellShowsImageWordInTheAssetFontAndTheTickOnlyForGreenflagOne() {
		SampleContent.load(2, 0, 1);
		activity = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
		ArrayList<GridBean> cells = new ArrayList<GridBean>();
		// Builds greenflag 1 first and then 0, so position 0 should show the tick and position 1
		// should not.
		for (int flag = 1; flag >= 0; flag--) {
			GridBean cell = new GridBean();
			cell.setImageId(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
			cell.setImageText("Word" + flag);
			cell.setGreenflag(flag);
			cells.add(cell);
		}
		CustomGridAdapter adapter = new CustomGridAdapter(activity, R.layout.grid_row, cells);
		GridView parent = activity.findViewById(R.id.gridView);

		View row = adapter.getView(0, null, parent);
		assertNotNull(((ImageView) row.findViewById(R.id.grid_imageId)).getDrawable());
		TextView word = row.findViewById(R.id.grid_textId);
		assertEquals("Word1", word.getText().toString());
		assertNotNull(word.getTypeface());
		assertEquals(View.VISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());

		// A recycled row is bound to the new position and hides the tick again.
		assertSame(row, adapter.getView(1, row, parent));
		// getView also sets the row's id to its position.
		assertEquals(1, row.getId());
		assertEquals("Word0", word.getText().toString());
		assertEquals(View.INVISIBLE, row.findViewById(R.id.green_tick_image).getVisibility());
	}

	@Test
	@Config(qualifiers = "sw600dp")
	public void tabletOpensTheScreenWithoutSlab() {
		SampleContent.load(2, 0, 1);
		Global.serversideornot = false;
		// At sw600dp the action drops "_slab"; the first cell of chapter 1 is Video.
		assertEquals(PKG + "videoViewActivity", clickFirstCell().getNextStartedActivity().getAction());
	}

	@Test
	public void offlineShowsOnlyTheNetworkToast() {
		SampleContent.load(2, 0, 1);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the click only shows the network_error toast: nothing starts and
		// the grid stays open.
		shadowOf(cm).setActiveNetworkInfo(null);

		ShadowActivity shadow = clickFirstCell();

		assertEquals(activity.getString(R.string.network_error), ShadowToast.getTextOfLatestToast());
		assertNull(shadow.getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void guestOfSeveralAppsOpensOnlyTheFirstTwoChaptersOfTheFirstApp() {
		// With two apps, app index 0 and chapter 2, a guest opens the chapter.
		SampleContent.load(2, 0, 2);
		// load leaves the preferences alone, so GuestLogin stays true for both later clicks in
		// this test.
		prefs().edit().putBoolean("GuestLogin", true).commit();
		assertEquals(PKG + "videoViewActivity_slab", clickFirstCell().getNextStartedActivity().getAction());

		// Another app: the prompt, whose Cancel closes it and starts nothing.
		GlobalApplicationClass gas = SampleContent.load(2, 1, 1);
		ShadowActivity shadow = clickFirstCell();
		AlertDialog dialog = signInPrompt();
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the main looper so the dialog's dismissal is applied before isShowing is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertNull(shadow.getNextStartedActivity());
		assertFalse(activity.isFinishing());
		// Cancel leaves the guest flag as it was.
		assertTrue(prefs().getBoolean("GuestLogin", false));

		// The first app's third chapter: the prompt, whose Sign In clears the login and opens sign-in.
		SampleContent.load(2, 0, 3);
		// Stored so that the Sign In branch can be seen clearing them.
		prefs().edit().putString("user_key", "u1").putBoolean("GooglePlusLogin", true).commit();
		shadow = clickFirstCell();
		signInPrompt().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prefs().getBoolean("GuestLogin", true));
		assertEquals("", prefs().getString("user_key", null));
		assertFalse(prefs().getBoolean("GooglePlusLogin", true));
		// Sign In also sets statemanage and Global.flag to 1 before starting the sign-in screen.
		assertEquals(1, gas.getStatemanage());
		assertEquals(1, Global.flag);
		assertEquals(PKG + "createAccountAndSignInActivity_slab", shadow.getNextStartedActivity().getAction());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void memberOfSeveralAppsPaysForWhatIsBeyondTheFreeChapters() {
		// A user with no GuestLogin opens chapter 2 of app index 1 without paying.
		SampleContent.load(2, 1, 2);
		assertEquals(PKG + "videoViewActivity_slab", clickFirstCell().getNextStartedActivity().getAction());

		// With three apps, app index 2 and chapter 1, the click asks for a purchase with request
		// code 1 and keeps the grid open.
		SampleContent.load(3, 2, 1);
		ShadowActivity.IntentForResult purchase = clickFirstCell().getNextStartedActivityForResult();
		assertEquals(PKG + "MasterInAppClass", purchase.intent.getAction());
		assertEquals(1, purchase.requestCode);
		assertFalse(activity.isFinishing());

		SampleContent.load(2, 1, 3);
		// load resets market to "google", so this change holds only for the next click, which goes
		// to InAppActivity by class rather than by action.
		Global.market = "Kindle";
		purchase = clickFirstCell().getNextStartedActivityForResult();
		assertEquals(InAppActivity.class.getName(), purchase.intent.getComponent().getClassName());
		assertEquals(1, purchase.requestCode);

		SampleContent.load(3, 2, 1);
		// mainsubject set to true lets the same click open the video with no purchase.
		Global.mainsubject = true;
		assertEquals(PKG + "videoViewActivity_slab", clickFirstCell().getNextStartedActivity().getAction());

		// A purchase made elsewhere unlocks this subject on the next click.
		SampleContent.load(2, 1, 3);
		// The click opens chapter 3's first cell, the quiz, and also writes Inappdental as true.
		prefs().edit().putBoolean("InappDoneornot", true).commit();
		assertEquals(PKG + "newQuiz_slab", clickFirstCell().getNextStartedActivity().getAction());
		assertTrue(prefs().getBoolean("Inappdental", false));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void oneAppOpensChapterOneToGuestsAndChapterTwoToMembers() {
		// With one app, load sets three modules, and a guest opens chapter 1.
		SampleContent.load(1, 0, 1);
		prefs().edit().putBoolean("GuestLogin", true).commit();
		assertEquals(PKG + "videoViewActivity_slab", clickFirstCell().getNextStartedActivity().getAction());

		SampleContent.load(1, 0, 2);
		ShadowActivity shadow = clickFirstCell();
		// A guest of chapter 2 gets only the prompt.
		signInPrompt();
		assertNull(shadow.getNextStartedActivity());

		// The same chapter opens once GuestLogin is false.
		prefs().edit().putBoolean("GuestLogin", false).commit();
		assertEquals(PKG + "videoViewActivity_slab", clickFirstCell().getNextStartedActivity().getAction());

		// Chapter 3 asks for a purchase until Inappdental is true.
		SampleContent.load(1, 0, 3);
		assertEquals(PKG + "MasterInAppClass", clickFirstCell().getNextStartedActivityForResult().intent.getAction());

		prefs().edit().putBoolean("Inappdental", true).commit();
		assertEquals(PKG + "newQuiz_slab", clickFirstCell().getNextStartedActivity().getAction());
	}

	/** Starts the grid on the loaded content and clicks its first cell. */
	private ShadowActivity clickFirstCell() {
		// A fresh screen per click rebuilds the grid from the newest loaded content.
		activity = Robolectric.buildActivity(HalfCircleOuterActivity.class).setup().get();
		((GridView) activity.findViewById(R.id.gridView)).getChildAt(0).performClick();
		return shadowOf(activity);
	}

	/**
	 * Returns the latest dialog after checking that it is showing, carries the login message and
	 * can't be cancelled.
	 */
	private static AlertDialog signInPrompt() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("You need to login for further access!", shadowOf(dialog).getMessage().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		return dialog;
	}

	/**
	 * Opens the store named "sharedPreferences_" plus the package, the same one the adapter reads,
	 * as the GuestLogin cases show.
	 */
	private static SharedPreferences prefs() {
		Context app = RuntimeEnvironment.getApplication();
		return new SecurePreferences(app, "sharedPreferences_" + app.getPackageName());
	}
}
