/*
 * Base for fragments inside the trusted checkout flow. Each navigation helper forwards to a
 * TrustedCheckoutHandler taken from the target fragment in onCreate, so callers must set that
 * target before the fragment is created. A flag records whether the fragment sits in the trusted
 * checkout back stack. On tablets no side panel position is claimed.
 */
package com.branerix.mobile.presentation.base;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.branerix.mobile.model.RequestOffer;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutHandler;

/**
 * A fragment which needs to interact with the Trusted Checkout flow.
 * It will be connected to the {@link com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutHandler} to
 * control the fragment flow.
 */
public abstract class TrustedCheckoutFragment<T extends BaseFragmentHandler> extends HandledFragment<T> {

    private boolean inTrustedCheckoutStack;
    /**
     * Stays null unless the target fragment implements TrustedCheckoutHandler; the goTo methods
     * and the tablet branch of goBack call it without a check.
     */
    protected TrustedCheckoutHandler trustedCheckoutHandler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getTargetFragment() != null && getTargetFragment() instanceof TrustedCheckoutHandler) {
            trustedCheckoutHandler = (TrustedCheckoutHandler) getTargetFragment();
        }
    }

    protected void goToInformationFragment() {
        trustedCheckoutHandler.showTrustedCheckoutInformation(this);
    }

    protected void goToUserDataFragment(ObdaLia data) {
        trustedCheckoutHandler.showTrustedCheckoutUserData(data);
    }

    protected void goToConfirmationFragment(ObdaLia obdaLia, RequestOffer requestOffer) {
        trustedCheckoutHandler.showTrustedCheckoutConfirmation(obdaLia, requestOffer);
    }

    protected void goToStart(ObdaLia data) {
        trustedCheckoutHandler.showTrustedCheckoutForWatch(data);
    }

    protected void goToNoteFragment() {
        trustedCheckoutHandler.showTrustedCheckoutNote();
    }

    /**
     * On tablets the handler decides what back means; on phones the fragment pops the back stack
     * itself.
     */
    protected void goBack() {
        if (isTablet) {
            trustedCheckoutHandler.backPressed();
        } else
            popBackStack();
    }

    /**
     * Method to mark fragments as in trustedCheckBackstack
     */
    public void setInTrustedCheckoutBackstack(final boolean inTrustedCheckoutBackstack) {
        // Only stored here and read back through isInTrustedCheckoutStack; nothing in this class
        // changes it otherwise.
        this.inTrustedCheckoutStack = inTrustedCheckoutBackstack;
    }

    public boolean isInTrustedCheckoutStack() {
        return inTrustedCheckoutStack;
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.NONE;
    }
}
