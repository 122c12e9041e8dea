package com.branerix.mobile.presentation.settings;

/**
 * Listener notified when an option in the ExpandableList has been selected
 */
interface SettingsChangedListener {

    /**
     * object is the selected Country, Language or Currency.
     */
    void onSettingsChanged(Object object);

}
