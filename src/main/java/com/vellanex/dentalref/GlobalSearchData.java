/*
 * Flattens the loaded content tree into the shared Global.GlobalSearchList of SearchBean rows.
 * Each row holds a title, an image name or type tag, an id string that encodes where the row sits
 * in the tree, and an activity action that differs on tablets. The constructor resolves the
 * application object and opens the SecurePreferences store that supplies the user key and the
 * chapter counts. One of the three build methods is then called for the level in view. Builds read
 * global state (Global.winobj, Global.rootarray, Global.rootid, Global.channelid) and append rows
 * only when the list starts empty.
 */
package com.vellanex.dentalref;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.securepreferences.SecurePreferences;

/**
 * Builds the shared Global.GlobalSearchList from whatever content tree is loaded. Each method sets
 * Global.searchflag to mark which level the list was built for: 3 for modules, 1 for channels, 2
 * for subjects. A build that throws is logged, its rows are cleared and the flag is set to 0.
 */
public class GlobalSearchData {
	/**
	 * Application object that gives the module count and the subject key, and whose isTablet()
	 * picks the activity action of every row built here.
	 */
	private GlobalApplicationClass gas;
	/**
	 * SecurePreferences store, read here for the user key and for each app's chapter count.
	 */
	private SharedPreferences sharedpref;
	SharedPreferences.Editor editor;
	/**
	 * User key, read only in the constructor; it is part of the chapter-count preference key, so a
	 * different user needs a new instance.
	 */
	private String userKey;
	Context mContext;

	
	/**
	 * The context's application must be a GlobalApplicationClass, or the cast below throws
	 * ClassCastException.
	 */
	public GlobalSearchData(Context contextTemp) {
		this.mContext = contextTemp;
		gas = (GlobalApplicationClass) mContext.getApplicationContext();
		// The store name is "sharedPreferences_" plus the package name, so every instance opens
		// the same store.
		sharedpref = new SecurePreferences (mContext, "sharedPreferences_"+mContext.getPackageName());
		editor = sharedpref.edit();
		userKey=sharedpref.getString("user_key", "");
	}
	
	
	
	/**
	 * Builds module-level rows. With more than one app in Global.winobj, each app gives a row
	 * followed by its chapters and their items; with one app, its chapters are the top-level rows.
	 * A chapter's items come in a fixed order: videos, quizzes, tutorials, flashcards, each group
	 * only when the chapter's matching flag is set.
	 */
	public void getDataForGlobalSearch() {
		try {

			Log.d("SearchListTotalModule()", "SearchListTotalModule()"
					+ gas.getTotalModule());
			// The flag is set before the emptiness check, so a call on a non-empty list adds
			// nothing and only changes the flag; a fresh module list needs the list emptied first.
			Global.searchflag = 3;
			if (Global.GlobalSearchList.size() <= 0) {
				Log.d("inar SearchListTotalModule()",
						"inar SearchListTotalModule()" + gas.getTotalModule());
				// Several apps: index each app, its chapters and every chapter's items
				if (Global.winobj.appobj.size() > 1) {
					// gas.getTotalModule() decides how many apps are read. Each app index i - 1
					// must exist in appobj, or the exception ends the whole build and drops its
					// rows.
					for (int i = 1; i <= gas.getTotalModule(); i++) {
						// App row: the id is the 1-based app index as text, e.g. "2" for the
						// second app.
						SearchBean sb = new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(
								i - 1).getApptitle());
						sb.setImage(Global.winobj.appobj.get(
								i - 1).getAppimagename());
						sb.setId(String.valueOf(i));
						if (gas.isTablet()) {
							sb.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivityfirst");
						} else {
							sb.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivityfirst_slab");
						}
						Global.GlobalSearchList.add(sb);
						// Only logs a stored count; the loop below reads a different key, built
						// from the subject key rather than Global.appid.
						Log.d("submodulelength", "submodulelength"
								+ sharedpref.getInt("totalsubmodule_" + Global.appid + "_" + i + "_" +userKey+"_" , 0));
						// The chapter count comes from the key "totalsubmodule_" + subject key +
						// "_" + app index + "_" + user key + "_", e.g. "totalsubmodule_7_2_u_" for
						// subject key 7, app 2 and user key u. A missing entry gives 1, so only
						// the first chapter is read; a count larger than the chapter list throws
						// and discards the build.
						for (int j = 1; j <= sharedpref
								.getInt("totalsubmodule_" + gas.getSubjectkey() + "_" + i + "_" +userKey+"_" , 1); j++) {
							SearchBean sb1 = new SearchBean();
							sb1.setTitle(Global.winobj.appobj.get(
									i - 1).getChepterlist().get(j - 1).getSubtitle());
							sb1.setImage(Global.winobj.appobj.get(
									i - 1).getChepterlist().get(j - 1).getSubimageview());
							// The chapter row id joins the 1-based app and chapter indexes with
							// "&": app 2, chapter 3 gives "2&3".
							sb1.setId(String.valueOf(i) + "&" + String.valueOf(j));
							if (gas.isTablet()) {
								sb1.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivity");
							} else {
								sb1.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivity_slab");
							}
							Global.GlobalSearchList.add(sb1);

							// The chapter's video flag gates the group, while the video list size
							// bounds the loop.
							if (Global.winobj.appobj.get(i - 1)
									.getChepterlist().get(j - 1).isVideobool()) {
								int videosiz = Global.winobj.appobj.get(
										i - 1).getChepterlist().get(j - 1)
										.getVideolist().size();

								// The item index l is 0-based and never enters the id; items are
								// told apart by their order number and task id.
								for (int l = 0; l < videosiz; l++) {
									int orderno = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getVideolist().get(l)
											.getOrderno();
									int taskid = Global.winobj.appobj.get(
											i - 1).getChepterlist().get(j - 1)
											.getVideolist().get(l).getTaskid();
									// One branch below always assigns filename. Each test calls
									// contains on a name, so a null name among those reached
									// throws and the whole build is discarded.
									String filename;
									// First video variant whose name contains "hd", else the SD one
									if (Global.winobj.appobj.get(i - 1)
											.getChepterlist().get(j - 1)
											.getVideolist().get(l)
											.getStreamingvideo().contains("hd")) {
										filename = Global.winobj.appobj
												.get(i - 1).getChepterlist()
												.get(j - 1).getVideolist()
												.get(l).getStreamingvideo();
									} else {
										if (Global.winobj.appobj.get(i - 1)
												.getChepterlist().get(j - 1)
												.getVideolist().get(l)
												.getHdvideo().contains("hd")) {
											filename = Global.winobj.appobj
													.get(i - 1).getChepterlist()
													.get(j - 1).getVideolist()
													.get(l).getHdvideo();
										} else {
											if (Global.winobj.appobj
													.get(i - 1).getChepterlist()
													.get(j - 1).getVideolist()
													.get(l).getSdvideo()
													.contains("hd")) {
												filename = Global.winobj.appobj
														.get(i - 1)
														.getChepterlist()
														.get(j - 1)
														.getVideolist().get(l)
														.getSdvideo();
											} else {
												if (Global.winobj.appobj
														.get(i - 1)
														.getChepterlist()
														.get(j - 1)
														.getVideolist().get(l)
														.getMobilevideo()
														.contains("hd")) {
													filename = Global.winobj.appobj
															.get(i - 1)
															.getChepterlist()
															.get(j - 1)
															.getVideolist()
															.get(l)
															.getMobilevideo();
												} else {
													if (Global.winobj.appobj
															.get(i - 1)
															.getChepterlist()
															.get(j - 1)
															.getVideolist()
															.get(l)
															.getHttpvideo()
															.contains("hd")) {
														filename = Global.winobj.appobj
																.get(i - 1)
																.getChepterlist()
																.get(j - 1)
																.getVideolist()
																.get(l)
																.getHttpvideo();
													} else {
														// Reached only when none of the five names contains
														// "hd"; the SD name is then taken without further
														// checks.
														filename = Global.winobj.appobj
																.get(i - 1)
																.getChepterlist()
																.get(j - 1)
																.getVideolist()
																.get(l)
																.getSdvideo();
													}
												}
											}
										}
									}

									// Every item row takes its chapter's subtitle as its title,
									// and its image field holds a fixed type tag, here "video".
									SearchBean sb2 = new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(
											i - 1).getChepterlist().get(j - 1)
											.getSubtitle());
									sb2.setImage("video");
									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.dentalref.videoViewActivity");
									} else {
										sb2.setTargetIntent("com.vellanex.dentalref.videoViewActivity_slab");
									}
									// The video id has five "&"-separated parts: app, chapter,
									// order number, task id and the chosen file name, e.g.
									// "2&3&1&40&intro_hd.mp4".
									sb2.setId(String.valueOf(i)
											+ "&"
											+ String.valueOf(j)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&"
											+ filename);
									Global.GlobalSearchList.add(sb2);

								}
							}

							// Quiz rows use the same five-part id, ending with the quiz's HTML
							// view string; their task id comes from getTaksid.
							if (Global.winobj.appobj.get(i - 1)
									.getChepterlist().get(j - 1).isQuizbool()) {
								int quizsiz = Global.winobj.appobj
										.get(i - 1).getChepterlist().get(j - 1)
										.getQuizlist().size();
								for (int l = 0; l < quizsiz; l++) {
									int orderno = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getQuizlist().get(l)
											.getOrderno();
									int taskid = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getQuizlist().get(l)
											.getTaksid();
									String quizview = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getQuizlist().get(l)
											.getQuizhtmlview();

									SearchBean sb2 = new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(
											i - 1).getChepterlist().get(j - 1)
											.getSubtitle());
									sb2.setImage("quiz");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.dentalref.newQuiz");
									} else {
										sb2.setTargetIntent("com.vellanex.dentalref.newQuiz_slab");
									}
									sb2.setId(String.valueOf(i)
											+ "&"
											+ String.valueOf(j)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&"
											+ quizview);
									Global.GlobalSearchList.add(sb2);

								}
							}

							// Tutorial rows use the same five-part id, ending with the tutorial
							// HTML view.
							if (Global.winobj.appobj.get(i - 1)
									.getChepterlist().get(j - 1).isTutorialbool()) {
								int tutoralsiz = Global.winobj.appobj.get(
										i - 1).getChepterlist().get(j - 1)
										.getTutoriallist().size();
								for (int l = 0; l < tutoralsiz; l++) {
									int orderno = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getTutoriallist().get(l)
											.getOrderno();
									int taskid = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getTutoriallist().get(l)
											.getTaksid();
									String tutorailview = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getTutoriallist()
											.get(l).getTutorialhtmlview();

									SearchBean sb2 = new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(
											i - 1).getChepterlist().get(j - 1)
											.getSubtitle());
									sb2.setImage("tutorial");

									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.dentalref.tutorialActivity");
									} else {
										sb2.setTargetIntent("com.vellanex.dentalref.tutorialActivity_slab");
									}
									sb2.setId(String.valueOf(i)
											+ "&"
											+ String.valueOf(j)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&"
											+ tutorailview);
									Global.GlobalSearchList.add(sb2);
								}

							}

							// Flashcard rows come last for a chapter and use the same five-part
							// id, ending with the flashcard HTML view.
							if (Global.winobj.appobj.get(i - 1)
									.getChepterlist().get(j - 1).isCardbool()) {
								int flashcardsiz = Global.winobj.appobj.get(
										i - 1).getChepterlist().get(j - 1)
										.getFlashcardlist().size();

								for (int l = 0; l < flashcardsiz; l++) {
									int orderno = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getFlashcardlist()
											.get(l).getOrderno();
									int taskid = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getFlashcardlist()
											.get(l).getTaksid();

									String flashcardatview = Global.winobj.appobj
											.get(i - 1).getChepterlist()
											.get(j - 1).getFlashcardlist()
											.get(l).getFlashcardhtmlview();

									SearchBean sb2 = new SearchBean();
									sb2.setTitle(Global.winobj.appobj.get(
											i - 1).getChepterlist().get(j - 1)
											.getSubtitle());
									sb2.setImage("flashcard");
									if (gas.isTablet()) {
										sb2.setTargetIntent("com.vellanex.dentalref.flashcard");
									} else {
										sb2.setTargetIntent("com.vellanex.dentalref.flashcard_slab");
									}
									sb2.setId(String.valueOf(i)
											+ "&"
											+ String.valueOf(j)
											+ "&"
											+ String.valueOf(orderno)
											+ "&"
											+ String.valueOf(taskid)
											+ "&"
											+ flashcardatview);
									Global.GlobalSearchList.add(sb2);
								}
							}

						}
					}
				} else {

					// Single app: its chapters are the top-level modules
					for (int i = 1; i <= gas.getTotalModule(); i++) {
						// In this branch gas.getTotalModule() counts the chapters of
						// appobj.get(0), not apps. With no app loaded, get(0) throws once the
						// count is at least 1 and the build is discarded; a count of 0 leaves the
						// list empty with the flag still 3.
						SearchBean sb = new SearchBean();
						sb.setTitle(Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).getSubtitle());
						sb.setImage(Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).getSubimageview());
						// With no app level, the chapter row id is just the 1-based chapter index.
						sb.setId(String.valueOf(i));
						if (gas.isTablet()) {
							sb.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivity");
						} else {
							sb.setTargetIntent("com.vellanex.dentalref.halfCircleOuterActivity_slab");
						}
						Global.GlobalSearchList.add(sb);
						// Logging only; nothing below reads this count, and every chapter up to
						// the module count is indexed.
						Log.d("submodulelength", "submodulelength"
								+ sharedpref.getInt("totalsubmodule_" + Global.appid + "_" + i + "_" +userKey+"_" , 0));

						// Items follow the same order, flags and "hd" file choice as in the
						// multi-app branch.
						if (Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).isVideobool()) {
							int videosiz = Global.winobj.appobj.get(0)
									.getChepterlist().get(i - 1).getVideolist()
									.size();

							for (int l = 0; l < videosiz; l++) {
								int orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getVideolist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getVideolist().get(l).getTaskid();
								String filename;
								if (Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getVideolist().get(l).getStreamingvideo()
										.contains("hd")) {
									filename = Global.winobj.appobj.get(0)
											.getChepterlist().get(i - 1)
											.getVideolist().get(l)
											.getStreamingvideo();
								} else {
									if (Global.winobj.appobj.get(0)
											.getChepterlist().get(i - 1)
											.getVideolist().get(l).getHdvideo()
											.contains("hd")) {
										filename = Global.winobj.appobj.get(0)
												.getChepterlist().get(i - 1)
												.getVideolist().get(l)
												.getHdvideo();
									} else {
										if (Global.winobj.appobj.get(0)
												.getChepterlist().get(i - 1)
												.getVideolist().get(l).getSdvideo()
												.contains("hd")) {
											filename = Global.winobj.appobj
													.get(0).getChepterlist()
													.get(i - 1).getVideolist()
													.get(l).getSdvideo();
										} else {
											if (Global.winobj.appobj.get(0)
													.getChepterlist().get(i - 1)
													.getVideolist().get(l)
													.getMobilevideo()
													.contains("hd")) {
												filename = Global.winobj.appobj
														.get(0).getChepterlist()
														.get(i - 1)
														.getVideolist().get(l)
														.getMobilevideo();
											} else {
												if (Global.winobj.appobj.get(0)
														.getChepterlist()
														.get(i - 1)
														.getVideolist().get(l)
														.getHttpvideo()
														.contains("hd")) {
													filename = Global.winobj.appobj
															.get(0)
															.getChepterlist()
															.get(i - 1)
															.getVideolist()
															.get(l)
															.getHttpvideo();
												} else {
													filename = Global.winobj.appobj
															.get(0)
															.getChepterlist()
															.get(i - 1)
															.getVideolist()
															.get(l)
															.getSdvideo();
												}
											}
										}
									}
								}

								SearchBean sb2 = new SearchBean();
								sb2.setTitle(Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getSubtitle());
								sb2.setImage("video");
								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.dentalref.videoViewActivity");
								} else {
									sb2.setTargetIntent("com.vellanex.dentalref.videoViewActivity_slab");
								}
								// Item ids here have four parts and no app index: chapter 3 with
								// order 1 and task 40 gives "3&1&40&" plus the file name, one part
								// fewer than the multi-app form.
								sb2.setId(String.valueOf(i) + "&"
										+ String.valueOf(orderno) + "&"
										+ String.valueOf(taskid) + "&"
										+ filename);
								Global.GlobalSearchList.add(sb2);

							}
						}

						if (Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).isQuizbool()) {
							int quizsiz = Global.winobj.appobj.get(0)
									.getChepterlist().get(i - 1).getQuizlist()
									.size();
							for (int l = 0; l < quizsiz; l++) {
								int orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getQuizlist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getQuizlist().get(l).getTaksid();
								String quizview = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getQuizlist().get(l).getQuizhtmlview();

								SearchBean sb2 = new SearchBean();
								sb2.setTitle(Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getSubtitle());
								sb2.setImage("quiz");
								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.dentalref.newQuiz");
								} else {
									sb2.setTargetIntent("com.vellanex.dentalref.newQuiz_slab");
								}
								// The quiz id has the same four parts, ending with the quiz HTML
								// view.
								sb2.setId(String.valueOf(i) + "&"
										+ String.valueOf(orderno) + "&"
										+ String.valueOf(taskid) + "&"
										+ quizview);
								Global.GlobalSearchList.add(sb2);

							}
						}

						if (Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).isTutorialbool()) {
							int tutorialsiz = Global.winobj.appobj.get(0)
									.getChepterlist().get(i - 1)
									.getTutoriallist().size();
							for (int l = 0; l < tutorialsiz; l++) {
								int orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getTutoriallist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getTutoriallist().get(l).getTaksid();
								String tutorailview = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getTutoriallist().get(l)
										.getTutorialhtmlview();

								SearchBean sb2 = new SearchBean();
								sb2.setTitle(Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getSubtitle());
								sb2.setImage("tutorial");
								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.dentalref.tutorialActivity");
								} else {
									sb2.setTargetIntent("com.vellanex.dentalref.tutorialActivity_slab");
								}
								// The tutorial id has the same four parts, ending with the
								// tutorial HTML view.
								sb2.setId(String.valueOf(i) + "&"
										+ String.valueOf(orderno) + "&"
										+ String.valueOf(taskid) + "&"
										+ tutorailview);
								Global.GlobalSearchList.add(sb2);
							}

						}

						if (Global.winobj.appobj.get(0)
								.getChepterlist().get(i - 1).isCardbool()) {
							int flashcardsiz = Global.winobj.appobj.get(0)
									.getChepterlist().get(i - 1)
									.getFlashcardlist().size();

							for (int l = 0; l < flashcardsiz; l++) {
								int orderno = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getFlashcardlist().get(l).getOrderno();
								int taskid = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getFlashcardlist().get(l).getTaksid();
								String flashcardatview = Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getFlashcardlist().get(l)
										.getFlashcardhtmlview();

								SearchBean sb2 = new SearchBean();
								sb2.setTitle(Global.winobj.appobj.get(0)
										.getChepterlist().get(i - 1)
										.getSubtitle());
								sb2.setImage("flashcard");
								if (gas.isTablet()) {
									sb2.setTargetIntent("com.vellanex.dentalref.flashcard");
								} else {
									sb2.setTargetIntent("com.vellanex.dentalref.flashcard_slab");
								}
								// The flashcard id has the same four parts, ending with the
								// flashcard HTML view.
								sb2.setId(String.valueOf(i) + "&"
										+ String.valueOf(orderno) + "&"
										+ String.valueOf(taskid) + "&"
										+ flashcardatview);
								Global.GlobalSearchList.add(sb2);
							}
						}

					}

				}

			}

		} catch (Exception e) {
			Log.e("GlobalSearchData", "module search list not built", e);
			// The build appends directly to the shared list, so clearing it here keeps a partly
			// built list from staying behind.
			Global.GlobalSearchList.clear();
			Global.searchflag = 0;
		}
	}

	/**
	 * Builds channel-level rows for the root Global.rootid: each channel row is followed by its
	 * subjects. Unlike the module build, indexes here are 0-based.
	 */
	void getDataForGlobalSearchchannel() {

		try {

			// As in the module build, the flag changes even when the list is non-empty and is left
			// as it is.
			Global.searchflag = 1;
			if (Global.GlobalSearchList.size() <= 0) {
				// The log reads the channel list before any row is added, so a Global.rootid
				// outside Global.rootarray throws here and the build ends with the flag reset.
				Log.d("channela size",
						"channelsize"
								+ Global.rootarray.get(Global.rootid)
										.getRootchannelBeans().size());
				for (int i = 0; i < Global.rootarray.get(Global.rootid)
						.getRootchannelBeans().size(); i++) {
					SearchBean sb = new SearchBean();
					sb.setTitle(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getChannelTitle());
					sb.setImage(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getChannelimage());
					// The channel row id is the 0-based channel index, e.g. "0" for the first
					// channel.
					sb.setId(String.valueOf(i));
					if (gas.isTablet()) {
						sb.setTargetIntent("com.vellanex.dentalref.goSalesTrainActivity");
					} else {
						sb.setTargetIntent("com.vellanex.dentalref.goSalesTrainActivity_slab");
					}
					Global.GlobalSearchList.add(sb);
					
					for (int j = 0; j < Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(i).getSubjectlist()
							.size(); j++) {
						SearchBean sb1 = new SearchBean();
						sb1.setTitle(Global.rootarray.get(Global.rootid)
								.getRootchannelBeans().get(i).getSubjectlist()
								.get(j).getSubjectname());
						sb1.setImage(Global.rootarray.get(Global.rootid)
								.getRootchannelBeans().get(i).getSubjectlist()
								.get(j).getImagename());
						// The subject row id is "channel&subject", both 0-based: the second
						// subject of the first channel gives "0&1".
						sb1.setId(String.valueOf(i) + "&" + String.valueOf(j));
						if (gas.isTablet()) {
							// Subject rows from this method and from the subject build open the
							// same module action.
							sb1.setTargetIntent("com.vellanex.dentalref.module");
						} else {
							sb1.setTargetIntent("com.vellanex.dentalref.module_slab");
						}
						Global.GlobalSearchList.add(sb1);
					}
					
				}
			}

		} catch (Exception e) {
			Log.e("GlobalSearchData", "channel search list not built", e);
			Global.GlobalSearchList.clear();
			Global.searchflag = 0;
		}
	}

	/**
	 * Builds subject rows for one channel, Global.channelid under Global.rootid, with no channel
	 * row above them. Both globals must index existing entries, or the build is discarded and the
	 * flag reset.
	 */
	void getDataForGlobalSearchSubject() {

		try {

			Global.searchflag = 2;
			if (Global.GlobalSearchList.size() <= 0) {
				for (int j = 0; j < Global.rootarray.get(Global.rootid)
						.getRootchannelBeans().get(Global.channelid)
						.getSubjectlist().size(); j++) {
					SearchBean sb1 = new SearchBean();
					Log.d("loop",
							"loop"
									+ Global.rootarray.get(Global.rootid)
											.getRootchannelBeans()
											.get(Global.channelid)
											.getSubjectlist().get(j)
											.getSubjectname());
					sb1.setTitle(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getSubjectname());
					sb1.setImage(Global.rootarray.get(Global.rootid)
							.getRootchannelBeans().get(Global.channelid)
							.getSubjectlist().get(j).getImagename());
					// The id is the 0-based subject index alone, unlike the "channel&subject" id
					// of the channel build.
					sb1.setId(String.valueOf(j));
					if (gas.isTablet()) {
						sb1.setTargetIntent("com.vellanex.dentalref.module");
					} else {
						sb1.setTargetIntent("com.vellanex.dentalref.module_slab");
					}
					Global.GlobalSearchList.add(sb1);

				}

				// The logged size equals the number of subjects added, since the list was empty
				// before the loop.
				Log.d("list size", "list size" + Global.GlobalSearchList.size());

			}

		} catch (Exception e) {
			Log.e("GlobalSearchData", "subject search list not built", e);
			Global.GlobalSearchList.clear();
			Global.searchflag = 0;
		}
	}
}
