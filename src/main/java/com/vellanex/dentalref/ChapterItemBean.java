package com.vellanex.dentalref;

/** What a chapter's quiz, tutorial and flash card have in common: their order and task id. */
public class ChapterItemBean {
	private int orderno;
	/**
	 * Spelled taksid here. VideoBean keeps its own orderno and taskid rather than extending this
	 * class.
	 */
	private int taksid;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaksid() {
		return taksid;
	}

	public void setTaksid(int taksid) {
		this.taksid = taksid;
	}
}
