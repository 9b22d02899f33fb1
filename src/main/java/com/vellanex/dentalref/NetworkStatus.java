/*
 * Maps the active network to one of three status texts, stores the text on the application and
 * returns it.
 */
package com.vellanex.dentalref;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Reads the active network and stores its status text on the application. */
public class NetworkStatus {
	public String getConnectivityStatusString(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when no network is active, which the next check treats as not connected.
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		String status = "Not connected to Internet";
		if (activeNetwork != null && activeNetwork.isConnected()) {
			// Any connected type other than Wi-Fi gets the mobile data text.
			status = activeNetwork.getType() == ConnectivityManager.TYPE_WIFI ? "Wifi enabled" : "Mobile data enabled";
		}
		((GlobalApplicationClass) context.getApplicationContext()).setNetworkStatus(status);
		return status;
	}
}
