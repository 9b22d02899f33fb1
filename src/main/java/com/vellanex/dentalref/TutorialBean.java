/*
 * A tutorial item; its view file name ends its search row id, as in "1&1&3&13&tutorial1.html".
 */
package com.vellanex.dentalref;

/** A chapter's tutorial. */
public class TutorialBean extends ChapterItemBean {
	private String tutorialhtmlview;

	public String getTutorialhtmlview() {
		return tutorialhtmlview;
	}

	public void setTutorialhtmlview(String tutorialhtmlview) {
		this.tutorialhtmlview = tutorialhtmlview;
	}
}
