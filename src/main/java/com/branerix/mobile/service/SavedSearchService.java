package com.branerix.mobile.service;

import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 *         Service to manage the web service calls to retrieve saved searches.
 */
public interface SavedSearchService {

    SavedSearches retrieveSavedSearches() throws ServiceException;

    /**
     * Update, delete and add return nothing; a failed call is reported only through
     * ServiceException.
     */
    void updateSavedSearch(SavedSearches.Search search) throws ServiceException;

    void deleteSavedSearch(SavedSearches.Search search) throws ServiceException;

    void addSavedSearch(SavedSearches.Search search) throws ServiceException;
}
