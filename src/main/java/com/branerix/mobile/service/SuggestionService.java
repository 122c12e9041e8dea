/*
 * Declares one lookup that returns Suggestions for a query string and may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Suggestions;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface SuggestionService {

    Suggestions getSuggestions(String query) throws ServiceException;

}
