package com.vellanex.dentalref;

import java.util.ArrayList;

/** One root of the channel tree in Global.rootarray. */
public class RootBean {
	/**
	 * Created here and never null; channels are added to the getter's list.
	 */
	private ArrayList<ChannelBean> rootchannelBeans = new ArrayList<ChannelBean>();

	public ArrayList<ChannelBean> getRootchannelBeans() {
		return rootchannelBeans;
	}
}
