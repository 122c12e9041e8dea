/*
 * Holds the exception, if any, that ended a data load; the no-argument constructor leaves it null.
 */
package com.branerix.mobile.presentation.base;

/**
 * Class for data loading errors
 */
public class ChronoError {

	private Exception exception;

	public ChronoError() {
	}

	public ChronoError(Exception exception) {
		this.exception = exception;
	}

	public Exception getException() {
		return exception;
	}
}
