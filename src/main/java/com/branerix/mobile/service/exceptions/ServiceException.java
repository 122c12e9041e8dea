/*
 * Checked base exception that keeps a userMessage apart from the standard exception message and
 * cause. The one-argument constructor leaves both the message and the cause null. With the
 * cause-only form, Throwable derives the message from the cause.
 */
package com.branerix.mobile.service.exceptions;

public class ServiceException extends Exception {

    private String userMessage;

    public ServiceException(String userMessage) {
        this.userMessage = userMessage;
    }

    public ServiceException(String userMessage, Throwable cause) {
        super(cause);
        this.userMessage = userMessage;
    }

    public ServiceException(String userMessage, String errorMessage) {
        super(errorMessage);
        this.userMessage = userMessage;
    }

    public ServiceException(String userMessage, String errorMessage, Throwable cause) {
        super(errorMessage, cause);
        this.userMessage = userMessage;
    }
}
