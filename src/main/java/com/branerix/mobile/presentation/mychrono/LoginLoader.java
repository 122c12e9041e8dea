/*
 * Performs the login off the main thread by passing the captured email, password and remember
 * choice to the user service. Values are fixed at construction, so later edits to the form do not
 * affect a running load.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.service.exceptions.ServiceException;

class LoginLoader extends ChronoAsyncLoader<User> {

    private final String email;
    private final String password;
    private final boolean checked;

    public LoginLoader(final Activity context, final String email, final String password, final boolean checked) {
        super(context);
        this.email = email;
        this.password = password;
        this.checked = checked;
    }

    @Override
    public User loadOnBackgroundThread() throws ServiceException {
        final UserService userService = ServiceFactory.getInstance().getUserService();
        return userService.logIn(email, password, checked);
    }
}
