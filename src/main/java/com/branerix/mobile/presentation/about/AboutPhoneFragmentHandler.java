/*
 * Hosts the about screen on phones: it adds an AboutFragment to its back stack when none is
 * present and records a screen view in the about tracking category on every start.
 */
package com.branerix.mobile.presentation.about;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class AboutPhoneFragmentHandler extends BasePhoneFragmentHandler {

    private static final Logger LOGGER = LoggerFactory.getInstance(AboutPhoneFragmentHandler.class);

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");
        trackScreen(getTrackingCategory());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        // Skips adding when a fragment tagged with AboutFragment's simple name is already present,
        // so a second copy is not stacked.
        if (fragmentManager.findFragmentByTag(AboutFragment.class.getSimpleName()) == null) {
            addFragmentsToBackStack(new AboutFragment());
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.about_tracking_category;
    }
}
