package com.branerix.mobile.service;

import com.branerix.mobile.model.SavedWatches;
import com.branerix.mobile.service.exceptions.ServiceException;

/**
 * Manages the save watch part of the web service.
 *
 */
public interface SaveWatchService {

    /**
     * saveWatch and deleteWatch return a SavedWatches object rather than a success flag.
     */
    SavedWatches saveWatch(long watchId) throws ServiceException;

    SavedWatches deleteWatch(long watchId) throws ServiceException;

    SavedWatches retrieveSavedWatches() throws ServiceException;

}
