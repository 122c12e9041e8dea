/*
 * Declares one call that returns a RequestOffer for an offer id and the given UserData, and that
 * may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.UserData;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface TrustedCheckoutService {

    RequestOffer getRequestOffer(long newRequestOfferId, UserData userData) throws ServiceException;
}
