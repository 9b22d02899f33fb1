package com.vellanex.dentalref;

import android.graphics.Bitmap;

/** One cell of the chapter grid: the kind's image and word, and whether its tick shows. */
public class GridBean {
	private Bitmap imageId;
	private String imageText;
	/**
	 * 1 shows the cell's green tick and 0 hides it. The start screen sets 0 on every cell.
	 */
	private int greenflag;

	public Bitmap getImageId() {
		return imageId;
	}

	public void setImageId(Bitmap imageId) {
		this.imageId = imageId;
	}

	public String getImageText() {
		return imageText;
	}

	public void setImageText(String imageText) {
		this.imageText = imageText;
	}

	public int getGreenflag() {
		return greenflag;
	}

	public void setGreenflag(int greenflag) {
		this.greenflag = greenflag;
	}
}
