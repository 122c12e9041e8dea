/*
 * Base for user-related endpoints. The path is fixed to "user" and the language segment to "en"
 * whatever the current language, while the locale and currency parameters are still added.
 */
package com.branerix.mobile.service;

abstract class ChronoBaseUserService extends ChronoBaseService {
    private static final String USER_SERVICE_LANGUAGE = "en";
    protected static final String USER_PATH = "user";

    ChronoBaseUserService() {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
    }

    @Override
    public String getServicePath() {
        return USER_PATH;
    }

    @Override
    protected String getLanguage() {
        return USER_SERVICE_LANGUAGE;
    }
}
