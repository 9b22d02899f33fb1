/*
 * A flash card item; its view file name ends its search row id, as in "1&1&4&14&card1.html".
 */
package com.vellanex.dentalref;

/** A chapter's flash card. */
public class FlashcardBean extends ChapterItemBean {
	private String flashcardhtmlview;

	public String getFlashcardhtmlview() {
		return flashcardhtmlview;
	}

	public void setFlashcardhtmlview(String flashcardhtmlview) {
		this.flashcardhtmlview = flashcardhtmlview;
	}
}
