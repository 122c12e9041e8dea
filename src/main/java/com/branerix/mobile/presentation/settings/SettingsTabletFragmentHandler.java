/*
 * Sets up the two-pane tablet settings screen. If no fragment tagged with SettingsFragment's
 * simple class name exists, it places a new SettingsFragment on the left and a country
 * OptionFragment on the right in a single replaceFragments call. Otherwise the restored fragments
 * are kept as they are.
 */
package com.branerix.mobile.presentation.settings;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseTabletFragmentHandler;

/**
 * Fragment handler for the {@link SettingsFragment}
 */
public class SettingsTabletFragmentHandler extends BaseTabletFragmentHandler {

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.branerix.mobile.presentation.base.BaseTabletFragmentHandler#onActivityCreated(android.os
     * .Bundle)
     */
    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Fragment fragment = fragmentManager.findFragmentByTag(SettingsFragment.class.getSimpleName());

        if (fragment == null) {
            SettingsFragment leftFragment = new SettingsFragment();
            // The country pane pairs with the country row that SettingsFragment highlights first
            // when isTablet is set.
            OptionFragment rightFragment = OptionFragment.getInstance(OptionFragment.Type.COUNTRY);
            replaceFragments(leftFragment, rightFragment);
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.settings_tracking_category;
    }

}
