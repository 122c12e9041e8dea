/*
 * Hosts the about screen on tablets as two panes, AboutFragment and AboutInfoFragment, and records
 * a screen view in the about tracking category on every start.
 */
package com.branerix.mobile.presentation.about;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseTabletFragmentHandler;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class AboutTabletFragmentHandler extends BaseTabletFragmentHandler {

    private static final Logger LOGGER = LoggerFactory.getInstance(AboutTabletFragmentHandler.class);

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
        if (fragmentManager.findFragmentByTag(AboutFragment.class.getSimpleName()) == null) {
            // Adds both panes together, and only when no AboutFragment is found by tag, so an
            // existing pair is not replaced with new instances.
            replaceFragments(new AboutFragment(), new AboutInfoFragment());
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.about_tracking_category;
    }
}
