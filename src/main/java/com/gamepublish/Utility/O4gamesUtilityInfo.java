/*
 * Answers whether the network is usable and lists the SKUs the recharge screen offers.
 */
package com.gamepublish.Utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class O4gamesUtilityInfo {
	/** The SKUs the game sells. */
	private static final String[] SKU_ARR = { "usd0.99", "usd4.99", "usd9.99" };

	public static Boolean GetSysNetStateisAvailable(Context cxt) {
		ConnectivityManager manager = (ConnectivityManager) cxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A missing active network gives null here, so the answer is false, as LoginTest forces
		// through its connectivity shadow.
		return info != null && info.isConnected();
	}

	public static String[] GetSkuArr() {
		return SKU_ARR;
	}
}
