/*
 * Holds one chapter: its title and image, one flag per content kind, and that kind's items. The
 * grid screen builds a cell for each kind whose flag is true, reading the flags rather than the
 * lists.
 */
package com.vellanex.dentalref;

import java.util.ArrayList;

/** One chapter: its title and image, and the items of each content kind it has. */
public class ChapterBean {
	private String subtitle;
	private String subimageview;
	/**
	 * The flags are set apart from the lists. A flag must be true whenever its list has items, or
	 * that kind gets no cell; a true flag with an empty list still gets one.
	 */
	private boolean videobool;
	private boolean quizbool;
	private boolean tutorialbool;
	private boolean cardbool;
	/**
	 * The lists have no setters and are filled through their getters.
	 */
	private ArrayList<VideoBean> videolist = new ArrayList<VideoBean>();
	private ArrayList<QuizBean> quizlist = new ArrayList<QuizBean>();
	private ArrayList<TutorialBean> tutoriallist = new ArrayList<TutorialBean>();
	private ArrayList<FlashcardBean> flashcardlist = new ArrayList<FlashcardBean>();

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public String getSubimageview() {
		return subimageview;
	}

	public void setSubimageview(String subimageview) {
		this.subimageview = subimageview;
	}

	public boolean isVideobool() {
		return videobool;
	}

	public void setVideobool(boolean videobool) {
		this.videobool = videobool;
	}

	public boolean isQuizbool() {
		return quizbool;
	}

	public void setQuizbool(boolean quizbool) {
		this.quizbool = quizbool;
	}

	public boolean isTutorialbool() {
		return tutorialbool;
	}

	public void setTutorialbool(boolean tutorialbool) {
		this.tutorialbool = tutorialbool;
	}

	public boolean isCardbool() {
		return cardbool;
	}

	public void setCardbool(boolean cardbool) {
		this.cardbool = cardbool;
	}

	public ArrayList<VideoBean> getVideolist() {
		return videolist;
	}

	public ArrayList<QuizBean> getQuizlist() {
		return quizlist;
	}

	public ArrayList<TutorialBean> getTutoriallist() {
		return tutoriallist;
	}

	public ArrayList<FlashcardBean> getFlashcardlist() {
		return flashcardlist;
	}
}
