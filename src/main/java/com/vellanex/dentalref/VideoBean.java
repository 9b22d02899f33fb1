/*
 * Holds a video item's order and task numbers and five file names. It keeps its own numbers
 * instead of extending ChapterItemBean, so its task getter is getTaskid.
 */
package com.vellanex.dentalref;

/** A chapter's video, with the file name of each of its variants. */
public class VideoBean {
	private int orderno;
	private int taskid;
	/**
	 * The search row checks these five names in this order and takes the first one named with
	 * "_hd", falling back to sdvideo when none is, so ("a", "b", "c_hd", "d_hd", "e_hd") gives
	 * "c_hd".
	 */
	private String streamingvideo;
	private String hdvideo;
	private String sdvideo;
	private String mobilevideo;
	private String httpvideo;

	public int getOrderno() {
		return orderno;
	}

	public void setOrderno(int orderno) {
		this.orderno = orderno;
	}

	public int getTaskid() {
		return taskid;
	}

	public void setTaskid(int taskid) {
		this.taskid = taskid;
	}

	public String getStreamingvideo() {
		return streamingvideo;
	}

	public void setStreamingvideo(String streamingvideo) {
		this.streamingvideo = streamingvideo;
	}

	public String getHdvideo() {
		return hdvideo;
	}

	public void setHdvideo(String hdvideo) {
		this.hdvideo = hdvideo;
	}

	public String getSdvideo() {
		return sdvideo;
	}

	public void setSdvideo(String sdvideo) {
		this.sdvideo = sdvideo;
	}

	public String getMobilevideo() {
		return mobilevideo;
	}

	public void setMobilevideo(String mobilevideo) {
		this.mobilevideo = mobilevideo;
	}

	public String getHttpvideo() {
		return httpvideo;
	}

	public void setHttpvideo(String httpvideo) {
		this.httpvideo = httpvideo;
	}
}
