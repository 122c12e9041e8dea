/*
 * Base for services whose requests need the logged-in user's credentials. It uses the full set of
 * localization parameters and reads the email and password from the supplied user service each
 * time credentials are requested.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.service.exceptions.AuthenticationException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base class for services which require a username and password
 */
abstract class ChronoAuthenticatedService extends ChronoBaseService {

    private static final String EMAIL = "email";
    private static final String PASSWORD = "password";

    private  UserService userService;

    public ChronoAuthenticatedService(UserService userService) {
        super(ServiceType.HTTPS, LocalizableServiceType.ALL);
        this.userService = userService;
    }

    /**
     * Throws when no user is logged in; otherwise returns a new map keyed "email" and "password",
     * built fresh on every call.
     */
    protected Map<String, String> getCredentials() throws AuthenticationException {
        if(!userService.isUserLoggedIn()) {
            throw new AuthenticationException("User not authenticated!");
        }
        Map<String, String> result = new HashMap<String, String>();
        result.put(EMAIL, userService.getEmail());
        result.put(PASSWORD, userService.getPassword());
        return result;
    }
}
