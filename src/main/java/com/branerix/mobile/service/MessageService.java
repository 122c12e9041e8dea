/*
 * Declares sending a message about one watch with the sender's contact details, returning a
 * SendMessage.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.SendMessage;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface MessageService {

	SendMessage sendMessage(long watchId, String email, String name, String phone, String message) throws ServiceException; 
}
