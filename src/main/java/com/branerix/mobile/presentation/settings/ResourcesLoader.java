/*
 * Fetches in the background the text resources for the language the user has chosen, preferring
 * the locale manager's temporary language over the current one.
 */
package com.branerix.mobile.presentation.settings;

import android.app.Activity;

import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * This asynchronous loader loads the resources for the current or temporarily selected language
 * and returns the failure, if any.
 */
class ResourcesLoader extends ChronoAsyncLoader<ServiceException> {

    private static final Logger LOGGER = LoggerFactory.getInstance(ResourcesLoader.class);

    /**
     * @param activity the activity the loader runs for.
     */
    public ResourcesLoader(final Activity activity){
        super(activity);
    }

    @Override
    public ServiceException loadOnBackgroundThread() throws ServiceException{
        final ChronoLocaleManager chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();
        // The current language's locale is read first and replaced if a temporary language exists.
        final String languageLocale = chronoLocaleManager.getCurrentLanguage().getLocale();
        String locale = languageLocale;

        if (chronoLocaleManager.getTemporaryLanguage() != null){
            locale = chronoLocaleManager.getTemporaryLanguage().getLocale();
        }
        // A failure is logged and returned as the loader's result rather than thrown. A null
        // result therefore means the resources were fetched, and a non-null one carries the error
        // to whoever reads the result.
        ServiceException ex = null;
        try {
            ServiceFactory.getInstance().getResourcesService().getResources(locale);
        } catch (com.branerix.mobile.service.exceptions.ServiceException e) {
            LOGGER.e("Failed to retrieve resources for " + locale, e);
            ex = e;
        }

        return ex;
    }
}
