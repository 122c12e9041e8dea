/*
 * Signals a failed registration as a ServiceException that can also carry a list of Error models.
 * Only the constructor that takes a list fills that list. The other constructors leave it null
 * unless setErrors is called later.
 */
package com.branerix.mobile.service.exceptions;

import com.branerix.mobile.model.Error;

import java.util.List;

public class RegistrationException extends ServiceException {

    /**
     * Null until set, and stored by reference rather than copied, so later changes to the caller's
     * list show through getErrors.
     */
    private List<Error> errors;

    public RegistrationException(String userMessage) {
        super(userMessage);
    }

    public RegistrationException(String userMessage, List<Error> errors) {
        super(userMessage);
        setErrors(errors);
    }

    public RegistrationException(String userMessage, Throwable cause) {
        super(userMessage, cause);
    }

    public RegistrationException(String userMessage, String errorMessage) {
        super(userMessage, errorMessage);
    }

    public RegistrationException(String userMessage, String errorMessage, Throwable cause) {
        super(userMessage, errorMessage, cause);
    }

    public void setErrors(List<Error> errors) {
        this.errors = errors;
    }

    public List<Error> getErrors() {
        return errors;
    }

}
