/*
 * Declares one lookup that returns TopWatches for an int offset and may throw ServiceException.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.TopWatches;
import com.branerix.mobile.service.exceptions.ServiceException;

public interface TopWatchesService {

    TopWatches getTopWatches(int offset) throws ServiceException;

}
