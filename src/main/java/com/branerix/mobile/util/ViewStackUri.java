/*
 * Returns the parsed URL with a SETLANG query parameter set to the current language's locale
 * string from the locale manager. If SETLANG is already present, the URL is returned unchanged.
 */
package com.branerix.mobile.util;

import android.net.Uri;

import com.branerix.mobile.service.ChronoLocaleManager;
import com.branerix.mobile.service.ServiceFactory;

public class ViewStackUri {

    private static final String SET_LANGUAGE = "SETLANG";

    public static Uri addSetLanguageToUrlString(String urlString) {
        Uri originalUri = Uri.parse(urlString);

        Uri uriToUse;
        // A present but empty SETLANG yields "" rather than null and is kept as is.
        if(originalUri.getQueryParameter(SET_LANGUAGE) == null){
            uriToUse = originalUri.buildUpon()
                    .appendQueryParameter(SET_LANGUAGE, getLocale())
                    .build();
        }else{
            uriToUse = originalUri;
        }
        return uriToUse;
    }

    private static String getLocale() {
        ChronoLocaleManager chronoLocaleManager = ServiceFactory.getInstance().getLocaleManager();
        return chronoLocaleManager.getCurrentLanguage().getLocale();
    }

}
