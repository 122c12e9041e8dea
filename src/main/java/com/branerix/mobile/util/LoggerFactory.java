/*
 * Each call returns a new Logger, tagged with the given class's simple name.
 */
package com.branerix.mobile.util;

public class LoggerFactory {
	public static Logger getInstance(Class<?> clazz) {
		return new Logger(clazz);
	}
}
