/*
 * Signals an authentication failure as a ServiceException. Each of its four constructors passes
 * its arguments unchanged to the matching ServiceException constructor and adds no state of its
 * own.
 */
package com.branerix.mobile.service.exceptions;

public class AuthenticationException extends ServiceException {

    public AuthenticationException(String userMessage) {
        super(userMessage);
    }

    public AuthenticationException(String userMessage, Throwable cause) {
        super(userMessage, cause);
    }

    public AuthenticationException(String userMessage, String errorMessage) {
        super(userMessage, errorMessage);
    }

    public AuthenticationException(String userMessage, String errorMessage, Throwable cause) {
        super(userMessage, errorMessage, cause);
    }
}
