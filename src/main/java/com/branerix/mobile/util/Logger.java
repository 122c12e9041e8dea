/*
 * Sends messages to the Android log, tagged with the simple class name of the logger's owner.
 */
package com.branerix.mobile.util;

import android.util.Log;

public class Logger {
	private final String tag;

	/**
	 * Package-private: code outside this package gets a Logger from LoggerFactory.
	 */
	Logger(Class<?> clazz) {
		tag = clazz.getSimpleName();
	}

	public void d(String msg) {
		Log.d(tag, msg);
	}

	public void i(String msg) {
		Log.i(tag, msg);
	}

	public void w(String msg) {
		Log.w(tag, msg);
	}

	public void w(String msg, Throwable tr) {
		Log.w(tag, msg, tr);
	}

	public void e(String msg) {
		Log.e(tag, msg);
	}

	public void e(String msg, Throwable tr) {
		Log.e(tag, msg, tr);
	}
}
