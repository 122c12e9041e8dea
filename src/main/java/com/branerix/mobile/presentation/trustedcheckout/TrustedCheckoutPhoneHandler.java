/*
 * Runs the trusted checkout flow on phones by pushing each screen onto the fragment back stack
 * kept by the base handler. Starting for a watch stores the watch data. If the user is logged in,
 * it goes straight to the user-data screen. Otherwise it pushes a login screen and subscribes to
 * user status broadcasts; onLogin resumes with the stored data, while onCancel and onDestroy clear
 * it, and all three unsubscribe. Back presses and drawer tracking are taken only while the top
 * fragment belongs to this flow, as decided by isTCFragment.
 */
package com.branerix.mobile.presentation.trustedcheckout;

import com.branerix.mobile.R;
import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TrustedCheckoutFragment;
import com.branerix.mobile.presentation.mychrono.LoginFragment;
import com.branerix.mobile.presentation.mychrono.RegisterFragment;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;

public class TrustedCheckoutPhoneHandler extends BasePhoneFragmentHandler implements TrustedCheckoutHandler, UserStatusListener {

    /**
     * Set through shouldReplaceInfo and read only by showTrustedCheckoutInformation; the default
     * false means the info screen is added rather than replaced.
     */
    private boolean shouldReplaceInfo;
    /**
     * Watch data held between showTrustedCheckoutForWatch and onLogin, so the user-data screen can
     * open with it once a required login succeeds.
     */
    private ObdaLia watchData;

    @Override
    protected int getTrackingCategory() {
        return R.string.trusted_checkout_category;
    }

    @Override
    public void showTrustedCheckoutForWatch(ObdaLia data) {
        // Stored before branching, because the logged-out path needs it later in onLogin.
        watchData = data;
        UserService userService = ServiceFactory.getInstance().getUserService();
        if (userService.isUserLoggedIn()) {
            showTrustedCheckoutUserData(data);
        } else {
            showLoginFragment();
        }
    }

    @Override
    public void closeTrustedCheckout() {
    }

    private void showLoginFragment() {
        LoginFragment loginFragment = new LoginFragment();
        // The flag lets isTCFragment count this login screen as part of checkout, so the same
        // screen opened elsewhere is not handled here.
        loginFragment.setFromTrustedCheckout(true);
        addFragmentsInBackstack(loginFragment);
        // Registered only on the login path; onLogin, onCancel and onDestroy each unregister it.
        UserStatusBroadcastReceiver.registerListener(this);
    }

    @Override
    public void showTrustedCheckoutUserData(ObdaLia data) {
        MyDataFragment myDataFragment = MyDataFragment.newInstance(data);
        myDataFragment.setFromMyChrono(false);
        replaceFragmentsInBackstack(myDataFragment);
    }

    @Override
    public void showTrustedCheckoutConfirmation(ObdaLia obdaLia, RequestOffer requestOffer) {
        TrustedCheckoutConfirmationFragment trustedCheckoutConfirmationFragment =
                TrustedCheckoutConfirmationFragment.newInstance(obdaLia, requestOffer);
        replaceFragmentsInBackstack(trustedCheckoutConfirmationFragment);
    }

    @Override
    public void showTrustedCheckoutInformation() {
        // Delegates with a null caller; this phone variant never reads the caller, so both
        // overloads behave the same.
        showTrustedCheckoutInformation(null);
    }

    @Override
    public void showTrustedCheckoutInformation(TrustedCheckoutFragment<?> caller) {
        TrustedCheckoutInfoFragment trustedCheckoutInformationFragment = new TrustedCheckoutInfoFragment();
        if (shouldReplaceInfo) {
            replaceFragmentsInBackstack(trustedCheckoutInformationFragment);
        } else {
            addFragmentsInBackstack(trustedCheckoutInformationFragment);
        }
    }

    @Override
    public void showTrustedCheckoutNote() {
        TrustedCheckoutCustomsAndTaxesFragment trustedCheckoutCustomsAndTaxesFragment =
                new TrustedCheckoutCustomsAndTaxesFragment();
        // Target set to this handler so the customs and taxes screen can report back to it.
        trustedCheckoutCustomsAndTaxesFragment.setTargetFragment(this, 0);
        addFragmentsInBackstack(trustedCheckoutCustomsAndTaxesFragment);
    }

    @Override
    public boolean isTrustedCheckoutDisplayed() {
        return false;
    }

    @Override
    public boolean handleBackPressed() {
        boolean handle = isTCFragment();
        // Returning false leaves the back press for other handlers whenever the top fragment is
        // outside the checkout flow.
        return handle ? super.handleBackPressed() : false;
    }

    private boolean isTCFragment() {
        // If there is no last fragment, every instanceof test below is false and the method
        // returns false.
        HandledFragment<?> lastFragment = getLastAddedFragment();
        boolean isTCConfirmation = lastFragment instanceof TrustedCheckoutConfirmationFragment;
        boolean isUserDataFragment = lastFragment instanceof MyDataFragment;
        boolean isTCLogin = lastFragment instanceof LoginFragment &&
                ((LoginFragment) lastFragment).isFromTrustedCheckout();
        boolean isTCRegister = lastFragment instanceof RegisterFragment &&
                ((RegisterFragment) lastFragment).isFromTrustedCheckout();
        boolean isTCCustomsTaxes = lastFragment instanceof TrustedCheckoutCustomsAndTaxesFragment;
        boolean isInformation = lastFragment instanceof TrustedCheckoutInfoFragment;
        return isUserDataFragment || isTCLogin || isTCRegister || isTCCustomsTaxes || isTCConfirmation || isInformation;
    }

    @Override
    public void backPressed() {
    }

    @Override
    public void shouldReplaceInfo(boolean shouldReplaceInfo) {
        this.shouldReplaceInfo = shouldReplaceInfo;
    }

    @Override
    public boolean trackDrawerItem(DrawerItems drawerItem) {
        boolean track = isTCFragment();
        if (track) {
            // The return value tells the caller whether the drawer event was handled here.
            trackDrawerAction(drawerItem);
        }
        return track;
    }

    @Override
    public boolean trackDrawerOpen() {
        boolean track = isTCFragment();
        if (track) {
            String category = getString(getTrackingCategory());
            String trackingAction = getLastAddedFragment().getTrackingAction();
            // The action is the top fragment's tracking action plus "/" plus the menu string, so
            // action A and menu text M are sent as "A/M".
            tracker.send(category, trackingAction + "/" + getString(R.string.tracking_menu));
        }
        return track;
    }

    @Override
    public void onLogin() {
        showTrustedCheckoutUserData(watchData);
        // Unregistered after showing the data, so a later login event does not reopen the
        // user-data screen.
        UserStatusBroadcastReceiver.unregisterListener(this);
    }

    @Override
    public void onLogout() {
        // NOT interested in.
    }

    @Override
    public void onCancel() {
        watchData = null;
        UserStatusBroadcastReceiver.unregisterListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        watchData = null;
        // Unregistering here as well means login events stop reaching this handler after it is
        // destroyed, even if login was never completed or cancelled.
        UserStatusBroadcastReceiver.unregisterListener(this);
    }
}
