/*
 * Chooses the handler by the isTablet boolean resource, which is read from the application on
 * every call. Tablets get a TrustedCheckoutTabletHandler that carries the close listener, and
 * phones get a TrustedCheckoutPhoneHandler, which never sees the listener. Each call returns a new
 * instance.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;

public class TrustedCheckoutHandlerFactory {
    public static TrustedCheckoutHandler getTrustedCheckoutHandler(TrustedCheckoutTabletHandler.OnCloseListener onCloseListener) {
        TrustedCheckoutHandler handler;
        boolean isTablet = ChronoApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
        if (isTablet) {
            handler = new TrustedCheckoutTabletHandler();
            ((TrustedCheckoutTabletHandler) handler).setOnCloseListener(onCloseListener);
        } else {
            handler = new TrustedCheckoutPhoneHandler();
        }
        return handler;
    }
}
