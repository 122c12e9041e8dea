/*
 * Declares one call that returns the trusted-checkout CheckoutItem list and may throw
 * ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.CheckoutItem;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

public interface TrustedCheckoutListService {

    List<CheckoutItem> getTrustedCheckoutItems() throws ServiceException;

}
