/*
 * Holds one static ConnectivityManager taken from the context given to monitor. isOnline throws
 * IllegalStateException until monitor has been called, then reports whether the active network is
 * connected or connecting.
 */
package com.branerix.mobile.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import androidx.annotation.NonNull;

/**
 * Checks whether the device is online.
 * Works only if <code>ACCESS_NETWORK_STATE</code> permission at the disposal
 */
public class Internet {

	private static Internet instance;

	private ConnectivityManager connectivityManager;

	private Internet(@NonNull Context applicationContext) {
		connectivityManager = (ConnectivityManager) applicationContext
				.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public static void monitor(Context applicationContext) {
		// Each call replaces the instance and reads the connectivity service again.
		instance = new Internet(applicationContext);
	}

	public static boolean isOnline() {
		isMonitoringStarted();
		NetworkInfo activeNetwork = instance.connectivityManager.getActiveNetworkInfo();
		// No active network gives null and therefore false.
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}

	private static void isMonitoringStarted() {
		if (instance == null) {
			throw new IllegalStateException(
					"Please call monitor(Context) before using the Internet class.");
		}
	}
}
