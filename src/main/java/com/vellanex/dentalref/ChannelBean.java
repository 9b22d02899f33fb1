/*
 * Holds one channel's title, image name and subjects; the title and image label the channel's
 * search row.
 */
package com.vellanex.dentalref;

import java.util.ArrayList;

/** A channel with its subjects. */
public class ChannelBean {
	private String channelTitle;
	private String channelimage;
	/**
	 * Filled through the getter; a subject's index here is the second field of its search row id,
	 * as in "1&0".
	 */
	private ArrayList<SubjectBean> subjectlist = new ArrayList<SubjectBean>();

	public String getChannelTitle() {
		return channelTitle;
	}

	public void setChannelTitle(String channelTitle) {
		this.channelTitle = channelTitle;
	}

	public String getChannelimage() {
		return channelimage;
	}

	public void setChannelimage(String channelimage) {
		this.channelimage = channelimage;
	}

	public ArrayList<SubjectBean> getSubjectlist() {
		return subjectlist;
	}
}
