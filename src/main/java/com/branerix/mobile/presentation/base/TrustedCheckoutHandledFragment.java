/*
 * Base for tablet fragments that open trusted checkout overlays by calling a presenter taken from
 * the host activity. The presenter is bound in onActivityCreated, so the host must implement
 * TrustedCheckoutTabletHandler.Presenter, and the show methods work only after that callback.
 */
package com.branerix.mobile.presentation.base;

import android.os.Bundle;

import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.trustedcheckout.TrustedCheckoutTabletHandler;

/**
 * Class for fragments used for 'trusted checkout' on tablets
 */
public abstract class TrustedCheckoutHandledFragment<T extends BaseFragmentHandler> extends HandledFragment<T> {

    private TrustedCheckoutTabletHandler.Presenter trustedCheckoutHandlerPresenter;

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A host activity that does not implement Presenter fails here with ClassCastException.
        trustedCheckoutHandlerPresenter = (TrustedCheckoutTabletHandler.Presenter) getActivity();
    }

    protected void showTrustedCheckoutUserOverlay(ObdaLia data) {
        trustedCheckoutHandlerPresenter.showTrustedCheckoutForWatch(data);
    }

    protected void showTrustedCheckoutInfoOverlay() {
        trustedCheckoutHandlerPresenter.showTrustedCheckoutInformation();
    }
}
