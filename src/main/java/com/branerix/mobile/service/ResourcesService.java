/*
 * Declares looking up a string by key and reading the current locale. It also declares fetching,
 * requesting and saving Resources for a locale string; the fetching methods may throw
 * ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Resources;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.Locale;

public interface ResourcesService {

	String getStringForKey(String key);
	
	void getResources(String locale) throws ServiceException;

	Resources requestResources(String locale) throws ServiceException;

	void saveResources(String locale, Resources resources);

	Locale getCurrentLocale();
}
