/*
 * Declares a forgotten-password request for an email address, which may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.service.exceptions.ServiceException;

public interface ForgotPasswordService {

	void forgotPassword(String email) throws ServiceException;
}
