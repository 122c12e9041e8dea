/*
 * Hosts SettingsFragment on phones. Once the activity exists, it looks up a fragment tagged with
 * SettingsFragment's simple class name and adds a new SettingsFragment to the back stack only if
 * none is found, so a recreated screen keeps its restored instance instead of getting a second
 * one. On start it tracks the screen under the settings category, the same category
 * SettingsFragment reports.
 */
package com.branerix.mobile.presentation.settings;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * Fragment handler for the {@link SettingsFragment}
 */
public class SettingsPhoneFragmentHandler extends BasePhoneFragmentHandler {

    private static final Logger LOGGER = LoggerFactory.getInstance(SettingsPhoneFragmentHandler.class);

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");

        Fragment fragment = fragmentManager.findFragmentByTag(SettingsFragment.class.getSimpleName());

        if (fragment == null) {
            SettingsFragment settingsFragment = new SettingsFragment();
            addFragmentsToBackStack(settingsFragment);
        }
        
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(getTrackingCategory());
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.settings_tracking_category;
    }

}
