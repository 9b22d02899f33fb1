package com.vellanex.dentalref;

import android.app.Application;

import java.util.ArrayList;

/** The application: holds what the screens hand on to each other. */
public class GlobalApplicationClass extends Application {
	private String subjectkey;
	/**
	 * Status text written by NetworkStatus on each check.
	 */
	private String networkStatus;
	/**
	 * The clicked cell's 1-based position: a click on the third cell makes it 3.
	 */
	private int clickInnerCircleTagId;
	/**
	 * 0-based index of the picked app in Global.winobj.appobj.
	 */
	private int tagIdModule;
	/**
	 * 1-based number of the picked chapter. HalfCircleOuterActivity subtracts one to index the
	 * chapter list.
	 */
	private int clickSubInnerCircleTagId;
	// The kinds of the grid's cells ("Video", "Quiz", "Tutorial", "FlashCard") in the adapter's order.
	private ArrayList<String> imagename = new ArrayList<String>();
	/**
	 * Set to 1 when the sign-in prompt's Sign In button is pressed.
	 */
	private int statemanage;
	/**
	 * The sample content sets 3 for a single app and the app count otherwise.
	 */
	private int totalModule;

	/** A screen whose smallest width is 600dp or more counts as a tablet. */
	public boolean isTablet() {
		return getResources().getConfiguration().smallestScreenWidthDp >= 600;
	}

	public String getSubjectkey() {
		return subjectkey;
	}

	public void setSubjectkey(String subjectkey) {
		this.subjectkey = subjectkey;
	}

	public String getNetworkStatus() {
		return networkStatus;
	}

	public void setNetworkStatus(String networkStatus) {
		this.networkStatus = networkStatus;
	}

	public int getClickInnerCircleTagId() {
		return clickInnerCircleTagId;
	}

	public void setClickInnerCircleTagId(int clickInnerCircleTagId) {
		this.clickInnerCircleTagId = clickInnerCircleTagId;
	}

	public int getTagIdModule() {
		return tagIdModule;
	}

	public void setTagIdModule(int tagIdModule) {
		this.tagIdModule = tagIdModule;
	}

	public int getClickSubInnerCircleTagId() {
		return clickSubInnerCircleTagId;
	}

	public void setClickSubInnerCircleTagId(int clickSubInnerCircleTagId) {
		this.clickSubInnerCircleTagId = clickSubInnerCircleTagId;
	}

	public ArrayList<String> getImagename() {
		return imagename;
	}

	public void setImagename(ArrayList<String> imagename) {
		this.imagename = imagename;
	}

	public int getStatemanage() {
		return statemanage;
	}

	public void setStatemanage(int statemanage) {
		this.statemanage = statemanage;
	}

	public int getTotalModule() {
		return totalModule;
	}

	public void setTotalModule(int totalModule) {
		this.totalModule = totalModule;
	}
}
