/*
 * Chooses the login hint implementation from the isTablet boolean resource. On a tablet it builds
 * the tablet handler from the context and content view, and otherwise it uses a phone fragment
 * handler that takes no arguments. Either way the close listener is set before the handler is
 * returned.
 */
package com.branerix.mobile.presentation.home;

import android.content.Context;
import android.view.View;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;

public class LoginHintHandlerFactory {

    public static LoginHintHandler getLoginHintHandler(LoginHintHandler.OnCloseListener onCloseListener, Context context, View content) {
        boolean isTablet = ChronoApplication.getInstance().getResources().getBoolean(R.bool.isTablet);

        LoginHintHandler loginHintHandler;
        if (isTablet) {
            loginHintHandler = new LoginHintTabletHandler(context, content);
        } else {
            loginHintHandler = new LoginHintPhoneHandler();
        }
        loginHintHandler.setOnCloseListener(onCloseListener);
        return loginHintHandler;
    }
}
