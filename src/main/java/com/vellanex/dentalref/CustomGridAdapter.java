/*
 * Binds GridBean items into grid cells and decides, when a cell is tapped, which content screen to
 * open or which gate to show instead. getView inflates a cell once, caches its three views in a
 * ViewHolder, and stores the item position as the view id. The click listener later reads that id
 * to index gas.getImagename() and to record the tapped cell in gas. The click path checks purchase
 * flags in encrypted preferences, the server-side switch, network status, the app count, guest
 * login, the module and sub-circle ids, and the per-subject purchase flag. It then starts a Video,
 * Quiz, Tutorial or FlashCard screen, a sign-in dialog, or a purchase screen; content and sign-in
 * paths finish HalfCircleOuterActivity.activity afterwards.
 */
package com.vellanex.dentalref;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * The backing list is also passed to ArrayAdapter, so the item count comes from the superclass
 * while getView reads the same list through the data field.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {

	/**
	 * Must be an Activity: getView casts it to get the layout inflater, and the click path casts
	 * it again to call startActivityForResult.
	 */
	private Context context;
	/**
	 * Layout inflated for each new cell; it must contain grid_imageId, grid_textId and
	 * green_tick_image, or the holder lookups return null and the setTypeface call on the title
	 * throws.
	 */
	int layoutResourceId;

	/**
	 * Replaced by the constructor argument, so this initial empty list is never used; getView
	 * indexes the list by position.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Application object holding the cross-screen navigation state this adapter reads and writes:
	 * tablet flag, network status, module and circle ids, subject key and the list of item type
	 * names.
	 */
	private GlobalApplicationClass gas;

	/**
	 * Encrypted preference store holding the login and purchase flags read on each tap, such as
	 * GuestLogin, InappDoneornot and the per-subject Inapp keys.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * One editor is reused by every click and dialog; each batch of puts ends in commit, which
	 * writes synchronously before the next screen is started.
	 */
	SharedPreferences.Editor editor;



	/**
	 * Stores its arguments and opens the preference store under a name built from the package
	 * name, so every instance in the same app reads the same store. The context's application must
	 * be a GlobalApplicationClass or the cast throws ClassCastException.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {

		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		 gas=(GlobalApplicationClass) context.getApplicationContext();
		 // For a package named a.b the store name would be sharedPreferences_a.b.
		 this.sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+context.getPackageName());
		 editor = sharedPreferences.edit();


	}

	/**
	 * Holds the most recently built login dialog so its Cancel handler can close it; each later
	 * dialog replaces the reference.
	 */
	AlertDialog alertDialog;
	/**
	 * Reuses convertView when one is given; only a freshly inflated row gets a holder and a click
	 * listener, while both kinds of row get the current position written to their id and the
	 * item's tick, bitmap and title bound at the end.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		View row = convertView;
		ViewHolder holder = null;

		if (row == null) {
			// The cast requires the adapter to be built with an Activity context; attachToRoot
			// false leaves adding the row to the grid.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);

			holder = new ViewHolder();

			holder.imageItem = row.findViewById(R.id.grid_imageId);
			holder.txtTitle = row.findViewById(R.id.grid_textId);
			holder.green_tick_image = row.findViewById(R.id.green_tick_image);
			// The font is loaded from assets each time a row is inflated; recycled rows keep the
			// typeface already set.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));

			// The tag keeps the holder so recycled rows skip the findViewById lookups.
			row.setTag(holder);
			// The third cell gets id 2, which the click listener uses as the index into
			// gas.getImagename() and records as circle tag id 3.
			row.setId(position);

			row.setOnClickListener(new View.OnClickListener() {

				// Reads v.getId() rather than the captured position, because the id is rewritten
				// whenever the row is recycled while this listener stays attached.
				public void onClick(final View v) {

					// Once the general purchase flag is set, the current subject is marked as
					// purchased too, so the Inapp checks further down pass for it.
					if(sharedPreferences.getBoolean("InappDoneornot", false)){
						editor.putBoolean("Inapp"+gas.getSubjectkey(), true);
						editor.commit();
					}
					// With the server-side switch off, every gate is skipped and the final else
					// branch opens content directly.
					if(Global.serversideornot) {
						// The connectivity check runs before the status is compared; the
						// comparison reads the status held in gas, not a value kept from this
						// call.
						NetworkStatus ns = new NetworkStatus();
						ns.getConnectivityStatusString(context);
						// Any status other than this exact text, compared ignoring case, counts as
						// online; the offline case ends in the toast near the end of onClick.
						if (!gas.getNetworkStatus().equalsIgnoreCase("Not connected to Internet")) {
							// Stored one-based: the cell at position 0 is recorded as 1.
							gas.setClickInnerCircleTagId(v.getId() + 1);
							Log.d("id", "id" + v.getId());

							// With more than one app entry, access depends on login type and
							// gas.getTagIdModule(); with one or none, control falls to the guest
							// and sub-circle checks further down.
							if (Global.winobj.appobj.size() > 1) {
								if (sharedPreferences.getBoolean("GuestLogin", false)) {
									// Guests may open content only in module 0; any other module
									// shows the sign-in dialog.
									if (gas.getTagIdModule() == 0) {
										// Sub-circle ids below 3 open with no purchase check; from
										// 3 up, a guest gets the sign-in dialog.
										if (gas.getClickSubInnerCircleTagId() < 3) {
											// Tablets use the plain actions and other devices the
											// _slab actions. The type name at this cell's index,
											// compared ignoring case, picks the screen, and a name
											// matching none of the four starts nothing.
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.newQuiz"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													// Set before the tutorial screen starts, so that
													// screen can read the mode from Global.
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.dentalref.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.dentalref.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.flashcard_slab"));
												}
											}
											// Runs after the dispatch whether or not a screen was
											// started, closing the half-circle screen; it needs
											// the static activity reference to be set.
											HalfCircleOuterActivity.activity.finish();
										} else {
											// Not cancelable, so back presses and outside taps do
											// nothing; the user must pick Sign In or Cancel.
											alertDialog = new AlertDialog.Builder(context)
													.setMessage("You need to login for further access!")
													.setCancelable(false)
													.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {

														// Clears the guest and Google sign-in flags and
														// overwrites the stored user key, commits them, and
														// sets the state and Global.flag to 1. It then opens
														// the sign-in screen for the device type and closes
														// the half-circle screen.
														public void onClick(DialogInterface dialog, int id) {
																editor.putBoolean("GuestLogin", false);
																editor.putString("user_key", "");
																editor.putBoolean("GooglePlusLogin", false);
																editor.commit();
																gas.setStatemanage(1);
																Global.flag = 1;
														if (gas.isTablet()) {
															context.startActivity(new Intent(
																	"com.vellanex.dentalref.createAccountAndSignInActivity"));
														} else {
															context.startActivity(new Intent(
																	"com.vellanex.dentalref.createAccountAndSignInActivity_slab"));
														}
														HalfCircleOuterActivity.activity.finish();
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

														public void onClick(DialogInterface dialog, int which) {
															// Cancels through the field, which still refers to
															// this dialog unless a newer one has been built
															// since.
															alertDialog.cancel();
														}
													}).show();
										}
									} else {
										// The module is not 0, so a guest is sent to sign in
										// whatever the sub-circle id is.
										alertDialog = new AlertDialog.Builder(context)
												.setMessage("You need to login for further access!")
												.setCancelable(false)
												.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {

													public void onClick(DialogInterface dialog, int id) {
														editor.putBoolean("GuestLogin", false);
														editor.putString("user_key", "");
														editor.putBoolean("GooglePlusLogin", false);
														editor.commit();
														gas.setStatemanage(1);
														Global.flag = 1;
														if (gas.isTablet()) {
															context.startActivity(new Intent(
																	"com.vellanex.dentalref.createAccountAndSignInActivity"));
														} else {
															context.startActivity(new Intent(
																	"com.vellanex.dentalref.createAccountAndSignInActivity_slab"));
														}
														HalfCircleOuterActivity.activity.finish();
													}
												}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

													public void onClick(DialogInterface dialog, int which) {
														alertDialog.cancel();
													}
												}).show();
									}
								} else if (gas.getTagIdModule() < 2) {
									if (gas.getClickSubInnerCircleTagId() < 3) {
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard"));
											}
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard_slab"));
											}
										}
										HalfCircleOuterActivity.activity.finish();
									} else
									{
										// The key is Inapp followed by the subject key, so subject
										// key 7 reads Inapp7. The top of onClick sets it whenever
										// InappDoneornot is true.
										if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.newQuiz"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.dentalref.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.dentalref.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId())
														.equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity.finish();
										} else if (Global.mainsubject) {
											if (gas.isTablet()) {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent("com.vellanex.dentalref.videoViewActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent("com.vellanex.dentalref.newQuiz"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent("com.vellanex.dentalref.tutorialActivity"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent("com.vellanex.dentalref.flashcard"));
												}
											} else {
												if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.videoViewActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.newQuiz_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
													Global.type = "tutorial";
													context.startActivity(new Intent(
															"com.vellanex.dentalref.tutorialActivity_slab"));
												} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
													context.startActivity(new Intent(
															"com.vellanex.dentalref.flashcard_slab"));
												}
											}
											HalfCircleOuterActivity.activity.finish();
										}else {
											// With neither a purchase nor the main-subject flag, a
											// purchase screen opens for result with request code
											// 1, so the hosting Activity's onActivityResult
											// receives the outcome. The market string chooses
											// InAppActivity by class or the MasterInAppClass
											// action.
											if (Global.market.equalsIgnoreCase("kindle")) {
												((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
											} else {
												((Activity) context).startActivityForResult(new Intent("com.vellanex.dentalref.MasterInAppClass"), 1);
											}
										}
									}
								} else {
									// A signed-in user in module 2 or above has no free
									// sub-circles: every cell needs the purchase flag or
									// Global.mainsubject, otherwise the purchase screen opens.
									if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard"));
											}
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard_slab"));
											}
										}
										HalfCircleOuterActivity.activity.finish();
									} else if (Global.mainsubject) {
										if (gas.isTablet()) {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard"));
											}
										} else {
											if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.videoViewActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Quiz")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.newQuiz_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("Tutorial")) {
												Global.type = "tutorial";
												context.startActivity(new Intent(
														"com.vellanex.dentalref.tutorialActivity_slab"));
											} else if (gas.getImagename().get(v.getId())
													.equalsIgnoreCase("FlashCard")) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.flashcard_slab"));
											}
										}
										HalfCircleOuterActivity.activity.finish();
									} else {
										if (Global.market.equalsIgnoreCase("kindle")) {
											((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
										} else {
											((Activity) context).startActivityForResult(new Intent("com.vellanex.dentalref.MasterInAppClass"), 1);
										}
									}
								}
							}
							else if (sharedPreferences.getBoolean("GuestLogin", false)) {
                        //For guest login user
					if (gas.getClickSubInnerCircleTagId() == 1) {
							// On a single app, a guest reaches this dispatch only for sub-circle
							// 1; every other sub-circle id gets the sign-in dialog below.
							if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.videoViewActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.newQuiz"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent(
											"com.vellanex.dentalref.tutorialActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.flashcard"));
								}
							} else {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.videoViewActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.newQuiz_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent(
											"com.vellanex.dentalref.tutorialActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.flashcard_slab"));
								}
							}
							HalfCircleOuterActivity.activity.finish();
						} else {
							// Same sign-in dialog as the multi-app guest branches, with the same
							// state reset before the sign-in screen opens.
							alertDialog = new AlertDialog.Builder(context)
									.setMessage("You need to login for further access!").setCancelable(false)
									.setPositiveButton("Sign In", new DialogInterface.OnClickListener() {

										public void onClick(DialogInterface dialog, int id) {
											editor.putBoolean("GuestLogin", false);
											editor.putString("user_key", "");
											editor.putBoolean("GooglePlusLogin", false);
											editor.commit();
											gas.setStatemanage(1);
											Global.flag = 1;
											if (gas.isTablet()) {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.createAccountAndSignInActivity"));
											} else {
												context.startActivity(new Intent(
														"com.vellanex.dentalref.createAccountAndSignInActivity_slab"));
											}
											HalfCircleOuterActivity.activity.finish();
										}
									}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {

										public void onClick(DialogInterface dialog, int which) {
											alertDialog.cancel();
										}
									}).show();
						}
					} else if (gas.getClickSubInnerCircleTagId() < 3) {
						// A non-guest on a single app opens freely for any sub-circle id below 3.
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.dentalref.videoViewActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.dentalref.newQuiz"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent("com.vellanex.dentalref.tutorialActivity"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent("com.vellanex.dentalref.flashcard"));
							}
						} else {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent("com.vellanex.dentalref.videoViewActivity_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent("com.vellanex.dentalref.newQuiz_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent("com.vellanex.dentalref.tutorialActivity_slab"));
							} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent("com.vellanex.dentalref.flashcard_slab"));
							}
						}
						HalfCircleOuterActivity.activity.finish();
					}
					else
                        {
					    // From sub-circle 3 up, the same order applies as in the multi-app
					    // branches: purchase flag, then main subject, then the purchase screen.
					    if (sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(), false)) {
							if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent("com.vellanex.dentalref.videoViewActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent("com.vellanex.dentalref.newQuiz"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent("com.vellanex.dentalref.tutorialActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(new Intent("com.vellanex.dentalref.flashcard"));
								}
							} else {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.videoViewActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent("com.vellanex.dentalref.newQuiz_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(
											new Intent("com.vellanex.dentalref.tutorialActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(
											new Intent("com.vellanex.dentalref.flashcard_slab"));
								}
							}
								HalfCircleOuterActivity.activity.finish();
						 } else if(Global.mainsubject){
							if (gas.isTablet()) {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent("com.vellanex.dentalref.videoViewActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent("com.vellanex.dentalref.newQuiz"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(new Intent("com.vellanex.dentalref.tutorialActivity"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(new Intent("com.vellanex.dentalref.flashcard"));
								}
							} else {
								if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
									context.startActivity(new Intent(
											"com.vellanex.dentalref.videoViewActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Quiz")) {
									context.startActivity(new Intent("com.vellanex.dentalref.newQuiz_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("Tutorial")) {
									Global.type = "tutorial";
									context.startActivity(
											new Intent("com.vellanex.dentalref.tutorialActivity_slab"));
								} else if (gas.getImagename().get(v.getId())
										.equalsIgnoreCase("FlashCard")) {
									context.startActivity(
											new Intent("com.vellanex.dentalref.flashcard_slab"));
								}
							}
							HalfCircleOuterActivity.activity.finish();
						}else {
						// The same purchase-screen launch with request code 1 as in the multi-app
						// branches.
						if (Global.market.equalsIgnoreCase("kindle")) {
							((Activity) context).startActivityForResult(new Intent(context, InAppActivity.class), 1);
						} else {
							((Activity) context).startActivityForResult(new Intent("com.vellanex.dentalref.MasterInAppClass"), 1);
						}
					    }
					}
				}
						else {
							// Offline under the server-side switch, the user gets only a toast: no
							// id is recorded and no screen starts.
							Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
						}
					}
					else{
						// With the server-side switch off, the cell is recorded and dispatched
						// with no login, purchase or network check.
						gas.setClickInnerCircleTagId(v.getId() + 1);
						Log.d("id", "id" + v.getId());
						if (gas.isTablet()) {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.videoViewActivity"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.newQuiz"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.dentalref.tutorialActivity"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.flashcard"));
							}
						} else {
							if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.videoViewActivity_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Quiz")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.newQuiz_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("Tutorial")) {
								Global.type = "tutorial";
								context.startActivity(new Intent(
										"com.vellanex.dentalref.tutorialActivity_slab"));
							} else if (gas.getImagename().get(v.getId())
									.equalsIgnoreCase("FlashCard")) {
								context.startActivity(new Intent(
										"com.vellanex.dentalref.flashcard_slab"));
							}
						}
						// As in the gated paths, the half-circle screen is closed even if the type
						// name matched nothing.
						HalfCircleOuterActivity.activity.finish();
					}
				}
			});
		} else {
			// A recycled row reuses its cached views and keeps the listener attached when it was
			// first inflated.
			holder = (ViewHolder) row.getTag();
			// the click listener reads the item position from the view id
			row.setId(position);
		}

		// Binding happens after both branches so a recycled row shows the new item's data.
		GridBean item = data.get(position);
		// Only a flag of exactly 1 shows the tick; INVISIBLE hides it while keeping its layout
		// space, unlike GONE.
		if (item.getGreenflag() == 1) {
			holder.green_tick_image.setVisibility(View.VISIBLE);
		} else {
			holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
		// getImageId supplies a Bitmap, which is set on the image view directly.
		holder.imageItem.setImageBitmap(item.getImageId());
		holder.txtTitle.setText(item.getImageText());
		
		// Debug log of each bound title, written on every getView call.
		Log.d("111111111",""+item.getImageText());
		return row;

	}

	/**
	 * Static, so it holds no reference to the adapter; there is one per inflated row, reached
	 * through the row's tag.
	 */
	static class ViewHolder {
		ImageView imageItem;
		TextView txtTitle;
		ImageView green_tick_image;
	}

}
