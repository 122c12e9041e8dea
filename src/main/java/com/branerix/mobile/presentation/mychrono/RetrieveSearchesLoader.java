/*
 * Loads the logged-in user's saved searches on a background thread through the saved search
 * service. When no user is logged in it returns null without calling that service, so callers have
 * to read null as not logged in and not as an empty list. A ServiceException from the retrieval is
 * not caught here.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.SavedSearchService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

class RetrieveSearchesLoader extends ChronoAsyncLoader<List<SavedSearches.Search>> {
    public RetrieveSearchesLoader(Activity activity) {
        super(activity);
    }

    @Override
    public List<SavedSearches.Search> loadOnBackgroundThread() throws ServiceException {
        final UserService userService = ServiceFactory.getInstance().getUserService();

        if (userService.isUserLoggedIn()) {
            final SavedSearchService service = ServiceFactory.getInstance().getSavedSearchService();
            SavedSearches savedSearches = service.retrieveSavedSearches();
            return savedSearches.getSearches();
        }
        return null;
    }
}
