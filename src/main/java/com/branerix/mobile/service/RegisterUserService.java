/*
 * Declares registering a user with an email, password, language and two consent flags, returning a
 * string result.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.service.exceptions.ServiceException;

public interface RegisterUserService {

	String registerUser(String userEmail, String password, String language, boolean wantsNewsletter, boolean haveReadTermsAndConditions) throws ServiceException;
}
