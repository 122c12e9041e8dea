/*
 * Lists every entry the navigation drawer can show, each pairing a localization key with an icon
 * drawable resource. The order of the constants here does not set the display order;
 * DrawerAdapter's arrays do.
 */
package com.branerix.mobile.presentation.base;

import com.branerix.mobile.R;

public enum DrawerItems {
    HOME("startView.title", R.drawable.ic_action_start),
    SEARCH("global.search", R.drawable.ic_action_search_top),
    BRANDS("manufacturerTab.label", R.drawable.ic_action_brands),
    TOP_MODELS("catalog.topModels", R.drawable.ic_action_topmodels),
    MY_CHRONO("myChrono24.title", R.drawable.ic_action_mychrono),
    SETTINGS("infoView.title", R.drawable.ic_action_settings),
    ABOUT("infoView.information.title", R.drawable.ic_action_about),
    LOGIN("login.loginButton.label", R.drawable.ic_action_login),
    LOGOUT("mychrono24.logout", R.drawable.ic_action_logout);

    /**
     * Key handed to LocalizableTextView.setTextXmlId when DrawerAdapter binds a row.
     */
    private final String displayableNameId;
    private final int drawableId;

    DrawerItems(String displayableNameId, int drawableId) {
        this.displayableNameId = displayableNameId;
        this.drawableId = drawableId;
    }

    public String getDisplayableNameId() {
        return displayableNameId;
    }

    public int getDrawableId() {
        return drawableId;
    }

}
