/*
 * Maps a navigation drawer item to the handler fragment that hosts its screen, picking a tablet or
 * phone variant from a boolean resource read once at construction. getFragmentHandler builds a new
 * handler for the item, with arguments for LOGIN and MY_CHRONO. getFragmentHandlerClass returns
 * the class the same item resolves to. handlerAlreadyExists redirects a handler that is already
 * showing to the requested item, using extras from the activity's intent.
 */
package com.branerix.mobile.presentation;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.about.AboutPhoneFragmentHandler;
import com.branerix.mobile.presentation.about.AboutTabletFragmentHandler;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.brandsmodels.ManufacturersModelsFragmentHandler;
import com.branerix.mobile.presentation.home.HomePhoneFragmentHandler;
import com.branerix.mobile.presentation.home.HomeTabletFragmentHandler;
import com.branerix.mobile.presentation.mychrono.LoginPresenter;
import com.branerix.mobile.presentation.mychrono.MyChronoPhoneFragmentHandler;
import com.branerix.mobile.presentation.mychrono.MyChronoPresenter;
import com.branerix.mobile.presentation.mychrono.MyChronoTabletFragmentHandler;
import com.branerix.mobile.presentation.search.SearchPhoneFragmentHandler;
import com.branerix.mobile.presentation.search.SearchTabletFragmentHandler;
import com.branerix.mobile.presentation.settings.SettingsPhoneFragmentHandler;
import com.branerix.mobile.presentation.settings.SettingsTabletFragmentHandler;

import java.io.Serializable;

class FragmentHandlerProvider {

    /**
     * Read once in the constructor; a provider created before a configuration change keeps the
     * value it read then.
     */
    boolean isTablet;

    public FragmentHandlerProvider(Context context) {
        isTablet = context.getResources().getBoolean(R.bool.isTablet);
    }

    public BaseFragmentHandler getFragmentHandler(DrawerItems itemType) {
        BaseFragmentHandler fragmentHandler = null;
        // Created for every call but only attached to the handler for LOGIN and MY_CHRONO, and
        // only LOGIN puts anything in it.
        Bundle args = new Bundle();
        switch (itemType) {
            case HOME:
                if (isTablet) {
                    fragmentHandler = new HomeTabletFragmentHandler();
                } else {
                    fragmentHandler = new HomePhoneFragmentHandler();
                }
                break;

            case SEARCH:
                if (isTablet) {
                    fragmentHandler = new SearchTabletFragmentHandler();
                } else {
                    fragmentHandler = new SearchPhoneFragmentHandler();
                }
                break;

            case SETTINGS:
                if (isTablet) {
                    fragmentHandler = new SettingsTabletFragmentHandler();
                } else {
                    fragmentHandler = new SettingsPhoneFragmentHandler();
                }
                break;


            case ABOUT:
                if (isTablet) {
                    fragmentHandler = new AboutTabletFragmentHandler();
                } else {
                    fragmentHandler = new AboutPhoneFragmentHandler();
                }
                break;

            case BRANDS:
                // BRANDS and TOP_MODELS share one handler class on both tablet and phone and
                // differ only in the tab it opens on.
                fragmentHandler = ManufacturersModelsFragmentHandler.newInstance(ManufacturersModelsFragmentHandler.Tabs.MANUFACTURERS);
                break;

            case TOP_MODELS:
                fragmentHandler = ManufacturersModelsFragmentHandler.newInstance(ManufacturersModelsFragmentHandler.Tabs.MODELS);
                break;


            // No break here: LOGIN falls through into MY_CHRONO, so both get the same handler
            // type, and only LOGIN adds showLogin=true. MY_CHRONO gets an empty bundle.
            case LOGIN:
                args.putBoolean("showLogin", true);
            case MY_CHRONO:

                if (isTablet) {
                    fragmentHandler = new MyChronoTabletFragmentHandler();
                } else {
                    fragmentHandler = new MyChronoPhoneFragmentHandler();
                }
                fragmentHandler.setArguments(args);

                break;

        }
        // Null for any item without a case above.
        return fragmentHandler;
    }


    /**
     * Returns, for each item, the class that getFragmentHandler instantiates for it, without
     * creating an instance. It resolves LOGIN and MY_CHRONO to one class, and BRANDS and
     * TOP_MODELS to another. Items without a case give null.
     */
    public Class<? extends BaseFragmentHandler> getFragmentHandlerClass(DrawerItems itemType) {
        Class<? extends BaseFragmentHandler> fragmentHandler = null;
        switch (itemType) {
            case HOME:
                if (isTablet) {
                    fragmentHandler = HomeTabletFragmentHandler.class;
                } else {
                    fragmentHandler = HomePhoneFragmentHandler.class;
                }
                break;

            case SEARCH:
                if (isTablet) {
                    fragmentHandler = SearchTabletFragmentHandler.class;
                } else {
                    fragmentHandler = SearchPhoneFragmentHandler.class;
                }
                break;

            case SETTINGS:
                if (isTablet) {
                    fragmentHandler = SettingsTabletFragmentHandler.class;
                } else {
                    fragmentHandler = SettingsPhoneFragmentHandler.class;
                }
                break;


            case ABOUT:
                if (isTablet) {
                    fragmentHandler = AboutTabletFragmentHandler.class;
                } else {
                    fragmentHandler = AboutPhoneFragmentHandler.class;
                }
                break;

            case BRANDS:
                fragmentHandler = ManufacturersModelsFragmentHandler.class;
                break;

            case TOP_MODELS:
                fragmentHandler = ManufacturersModelsFragmentHandler.class;
                break;


            case LOGIN:
            case MY_CHRONO:

                if (isTablet) {
                    fragmentHandler = MyChronoTabletFragmentHandler.class;
                } else {
                    fragmentHandler = MyChronoPhoneFragmentHandler.class;
                }

                break;

        }
        return fragmentHandler;
    }

    /**
     * Casts the handler to the type the item needs, so it must be the kind getFragmentHandler
     * creates for that item: ManufacturersModelsFragmentHandler for BRANDS or TOP_MODELS, and a
     * LoginPresenter or MyChronoPresenter for LOGIN or MY_CHRONO. Any other handler throws
     * ClassCastException.
     */
    public void handlerAlreadyExists(FragmentActivity activity, DrawerItems itemType, BaseFragmentHandler fragmentHandler) {
        switch (itemType) {
            case BRANDS:
            case TOP_MODELS:
                ManufacturersModelsFragmentHandler.Tabs tab;
                // Same tab choice as getFragmentHandler: BRANDS opens manufacturers, TOP_MODELS
                // opens models.
                if (itemType == DrawerItems.BRANDS) {
                    tab = ManufacturersModelsFragmentHandler.Tabs.MANUFACTURERS;
                } else {
                    tab = ManufacturersModelsFragmentHandler.Tabs.MODELS;
                }
                ((ManufacturersModelsFragmentHandler) fragmentHandler).setTab(tab);
                break;

            case LOGIN:
                ((LoginPresenter) fragmentHandler).showLogin();
                break;
            // Passes the showTcOffer extra, which is null when the intent lacks it. With no break,
            // MY_CHRONO then also runs the search-extra handling in default.
            case MY_CHRONO:
                ((MyChronoPresenter) fragmentHandler).handleMyChrono(activity.getIntent().getStringExtra("showTcOffer"));
            default:
                // Removing the extra after handling it means a later call with the same intent
                // does not run the same search again.
                Serializable data = activity.getIntent().getSerializableExtra("searchQueryExtra");
                if (data != null) {
                    fragmentHandler.handleSearch(data);
                    activity.getIntent().removeExtra("searchQueryExtra");
                }
                break;

        }
    }



}
