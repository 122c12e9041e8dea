/*
 * Declares the user session contract: logging in with credentials and a remember-password choice,
 * logging out, and reading the current user and stored credentials. StartupService calls
 * logInOnStartup from a background thread.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.User;
import com.branerix.mobile.model.UserData;

public interface UserService {

    String CHRONO_SEESION_ID = "chronoSessionId";

    boolean isUserLoggedIn();

    User logIn(String email, String password, boolean rememberPassword);

    void logOut();

    User getLoggedInUser();

    String getEmail();

    String getPassword();

    boolean isRememberPasswordEnabled();

    void updateUserData(UserData userData);

    // StartupService
    void logInOnStartup();
}
