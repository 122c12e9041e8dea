/*
 * Static logging helpers that tag each message with the caller's simple class name and prefix it
 * with the caller's method name and line number, both read from the current thread's stack trace.
 */
package com.branerix.mobile.util;

import android.util.Log;

public class Logg {
	static String simpleClassNameFromClassname(String s) {
		// Splits on dots only, so "com.a.Outer$Inner" gives "Outer$Inner".
		String[] l = s.split("\\.");
		return l[l.length - 1];
	}

	static LogInfos createLogInfos() {
		// The fixed depth works only while d, i, w or e call createLogInfos directly; an extra
		// wrapper layer would make it report the wrong frame.
		int stackIndex = 4;

		StackTraceElement[] l = Thread.currentThread().getStackTrace();
		StackTraceElement e = l[stackIndex];

		// Example prefix: "onCreate:42 | ".
		String prefix = e.getMethodName() + ":" + e.getLineNumber() + " | ";

		String className = simpleClassNameFromClassname(e.getClassName());

		return new LogInfos(prefix, className);
	}

	/**
	 * Log.d wrapper
	 * 
	 * @param msg
	 *            to log
	 */
	public static void d(String msg) {
		LogInfos li = createLogInfos();

		Log.d(li.className, li.prefix + msg);
	}

	public static void i(String msg) {
		LogInfos li = createLogInfos();

		Log.i(li.className, li.prefix + msg);
	}

	public static void w(String msg) {
		LogInfos li = createLogInfos();

		Log.w(li.className, li.prefix + msg);
	}

	public static void e(String msg) {
		LogInfos li = createLogInfos();

		Log.e(li.className, li.prefix + msg);
	}

	static class LogInfos {
		String prefix;
		String className;

		public LogInfos(String p, String cn) {
			prefix = p;
			className = cn;
		}
	}
}
