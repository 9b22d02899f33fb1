package com.vellanex.dentalref;

import java.util.ArrayList;

/**
 * State shared by the app's screens. serversideornot starts true, so the sign-in and purchase
 * rules are in force unless the content is known to be local.
 */
public class Global {
	public static boolean serversideornot = true;
	public static WinObj winobj = new WinObj();
	public static String type;
	public static int flag;
	public static boolean mainsubject;
	/**
	 * The tests set "Kindle" to send purchases to InAppActivity; "google" starts MasterInAppClass.
	 */
	public static String market = "google";
	/**
	 * A list that is not empty is kept as it is and not rebuilt.
	 */
	public static ArrayList<SearchBean> GlobalSearchList = new ArrayList<SearchBean>();
	public static int searchflag;
	public static String appid;
	public static ArrayList<RootBean> rootarray = new ArrayList<RootBean>();
	public static int rootid;
	public static int channelid;
}
