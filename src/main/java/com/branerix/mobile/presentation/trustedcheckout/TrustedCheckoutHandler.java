/*
 * Declares how the host drives the trusted checkout flow. It covers lifecycle callbacks, methods
 * that show each step (the offer for a watch, user data, confirmation, note and information), and
 * methods for closing, back handling and drawer tracking. TrustedCheckoutHandlerFactory supplies a
 * tablet or a phone implementation.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;

public interface TrustedCheckoutHandler {
    void onStopCalled();

    void shouldReplaceInfo(boolean replaceInfo);

    void onPostResumeCalled();

    void showTrustedCheckoutForWatch(ObdaLia obdaLia);
    
    void showTrustedCheckoutUserData(ObdaLia obdaLia);

    void showTrustedCheckoutConfirmation(ObdaLia watchData, RequestOffer requestData);

    void showTrustedCheckoutNote();

    void showTrustedCheckoutInformation(TrustedCheckoutFragment<?> from);
    
    void showTrustedCheckoutInformation();

    void closeTrustedCheckout();

    void backPressed();

    boolean trackDrawerOpen();

    boolean trackDrawerItem(DrawerItems target);

    boolean isTrustedCheckoutDisplayed();
}
