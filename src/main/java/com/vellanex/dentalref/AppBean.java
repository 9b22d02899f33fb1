/*
 * Holds one app's title, image name and chapter list; the title and image also label the app's
 * search row, as "App 1" and "app_1".
 */
package com.vellanex.dentalref;

import java.util.ArrayList;

/** One app (module) of the content tree, with its chapters. */
public class AppBean {
	private String apptitle;
	private String appimagename;
	/**
	 * There is no setter, so callers fill this list through the getter; HalfCircleOuterActivity
	 * reads chapter n at index n - 1.
	 */
	private ArrayList<ChapterBean> chepterlist = new ArrayList<ChapterBean>();

	public String getApptitle() {
		return apptitle;
	}

	public void setApptitle(String apptitle) {
		this.apptitle = apptitle;
	}

	public String getAppimagename() {
		return appimagename;
	}

	public void setAppimagename(String appimagename) {
		this.appimagename = appimagename;
	}

	public ArrayList<ChapterBean> getChepterlist() {
		return chepterlist;
	}
}
