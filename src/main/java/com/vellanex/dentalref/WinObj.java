package com.vellanex.dentalref;

import java.util.ArrayList;

/** The loaded content tree: one AppBean for each app (module) of the subject. */
public class WinObj {
	/**
	 * Indexed by GlobalApplicationClass.getTagIdModule(), which is 0-based.
	 */
	public ArrayList<AppBean> appobj = new ArrayList<AppBean>();
}
