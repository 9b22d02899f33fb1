package com.vellanex.dentalref;

import org.robolectric.RuntimeEnvironment;

/**
 * Does the part of the app's content loader that is not in this code: a small content tree in
 * Global, and the subject, module count and picked app and chapter on the application. It sets
 * no purchase or sign-in flag.
 */
class SampleContent {
	/** Loads the given number of apps, each with three chapters, and picks app (0-based) and chapter (1-based). */
	static GlobalApplicationClass load(int apps, int app, int chapter) {
		// A new WinObj on each call, so no chapter carries over from the previous load.
		Global.winobj = new WinObj();
		for (int a = 1; a <= apps; a++) {
			AppBean appBean = new AppBean();
			appBean.setApptitle("App " + a);
			appBean.setAppimagename("app_" + a);
			// Chapter 1 has all four kinds, with tasks 11 to 14 in grid order.
			appBean.getChepterlist().add(chapter(a, 1,
					video(1, 11, "s1.m3u8", "v1_hd.mp4", "v1_sd.mp4", "v1_m.mp4", "v1_http.mp4"), quiz(2, 12, "quiz1.html"),
					tutorial(3, 13, "tutorial1.html"), card(4, 14, "card1.html")));
			// This hd name has no "hd" in it, so search rows fall back to v2_sd.mp4.
			appBean.getChepterlist().add(chapter(a, 2,
					video(1, 21, "s2.m3u8", "v2.mp4", "v2_sd.mp4", "v2_m.mp4", "v2_http.mp4"), tutorial(2, 22, "tutorial2.html")));
			// Chapter 3 has no video, so its first cell is the quiz.
			appBean.getChepterlist().add(chapter(a, 3, quiz(1, 31, "quiz3.html"), card(2, 32, "card3.html")));
			Global.winobj.appobj.add(appBean);
		}
		// Resets every static the code reads, since Global keeps its values from one test to the
		// next.
		Global.GlobalSearchList.clear();
		Global.serversideornot = true;
		Global.mainsubject = false;
		Global.market = "google";
		Global.type = null;
		Global.flag = 0;
		Global.searchflag = 0;
		GlobalApplicationClass gas = (GlobalApplicationClass) RuntimeEnvironment.getApplication();
		gas.setSubjectkey("dental");
		// One app counts its 3 chapters as modules; several apps count each app as one module.
		gas.setTotalModule(apps > 1 ? apps : 3);
		gas.setTagIdModule(app);
		gas.setClickSubInnerCircleTagId(chapter);
		return gas;
	}

	/** A chapter holding the given items, each kind's flag set when it has one. */
	static ChapterBean chapter(int app, int number, Object... items) {
		ChapterBean chapter = new ChapterBean();
		chapter.setSubtitle("Chapter " + app + "." + number);
		chapter.setSubimageview("chapter_" + app + "_" + number);
		for (Object item : items) {
			if (item instanceof VideoBean) {
				chapter.setVideobool(true);
				chapter.getVideolist().add((VideoBean) item);
			} else if (item instanceof QuizBean) {
				chapter.setQuizbool(true);
				chapter.getQuizlist().add((QuizBean) item);
			} else if (item instanceof TutorialBean) {
				chapter.setTutorialbool(true);
				chapter.getTutoriallist().add((TutorialBean) item);
			} else {
				chapter.setCardbool(true);
				chapter.getFlashcardlist().add((FlashcardBean) item);
			}
		}
		return chapter;
	}

	static VideoBean video(int order, int task, String streaming, String hd, String sd, String mobile, String http) {
		VideoBean video = new VideoBean();
		video.setOrderno(order);
		video.setTaskid(task);
		video.setStreamingvideo(streaming);
		video.setHdvideo(hd);
		video.setSdvideo(sd);
		video.setMobilevideo(mobile);
		video.setHttpvideo(http);
		return video;
	}

	static QuizBean quiz(int order, int task, String view) {
		QuizBean quiz = numbered(new QuizBean(), order, task);
		quiz.setQuizhtmlview(view);
		return quiz;
	}

	static TutorialBean tutorial(int order, int task, String view) {
		TutorialBean tutorial = numbered(new TutorialBean(), order, task);
		tutorial.setTutorialhtmlview(view);
		return tutorial;
	}

	static FlashcardBean card(int order, int task, String view) {
		FlashcardBean card = numbered(new FlashcardBean(), order, task);
		card.setFlashcardhtmlview(view);
		return card;
	}

	private static <T extends ChapterItemBean> T numbered(T item, int order, int task) {
		item.setOrderno(order);
		// Sets orderno and taksid the same way for quizzes, tutorials and cards.
		item.setTaksid(task);
		return item;
	}
}
