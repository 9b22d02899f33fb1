/*
 * A quiz item; its view file name ends its search row id, as "quiz1.html" does.
 */
package com.vellanex.dentalref;

/** A chapter's quiz. */
public class QuizBean extends ChapterItemBean {
	private String quizhtmlview;

	public String getQuizhtmlview() {
		return quizhtmlview;
	}

	public void setQuizhtmlview(String quizhtmlview) {
		this.quizhtmlview = quizhtmlview;
	}
}
