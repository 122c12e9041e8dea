/*
 * Acts as the phone container for the manufacturers and top models screen. It reads the starting
 * tab from its arguments, adds a ManufacturerModelsViewPagerFragment if none is found under its
 * simple class name, and forwards later tab changes to it. It listens for deep links from
 * construction until onDestroy. Each link for a manufacturer, a model or a reference replaces the
 * back stack with a SearchResultFragment. The presenter for the last link is kept and presented
 * again in onActivityCreated.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.deeplinks.DeepLinkFragmentPresenter;
import com.branerix.mobile.presentation.deeplinks.DeepLinkListener;
import com.branerix.mobile.presentation.deeplinks.DeepLinkProcessor;
import com.branerix.mobile.presentation.search.SearchResultFragment;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * Fragment that handles the tabs for manufacturers and models.
 */
public class ManufacturersModelsFragmentHandler extends BasePhoneFragmentHandler implements DeepLinkListener {

    private static final Logger LOGGER =
            LoggerFactory.getInstance(ManufacturersModelsFragmentHandler.class);

    /**
     * Argument key for the starting tab.
     */
    private static final String DRAWER_ITEM = "tab";
    private Tabs tab;
    private SearchPhoneDeepLinkPresenter searchPhoneDeepLinkPresenter;

    public ManufacturersModelsFragmentHandler() {
        super();
        // Registering in the constructor means instances recreated by the framework also listen.
        // The listener is removed in onDestroy.
        DeepLinkProcessor.addDeepLinkListener(this);
    }

    /**
     * Create a new instance of the ManufacturersModelsFragmentHandler in a TabView.
     * @param tab The Tabs enum (MANUFACTURERS or MODELS).
     * @return A new instance of the ManufacturersModelsFragmentHandler.
     */
    public static BaseFragmentHandler newInstance(Tabs tab) {
        ManufacturersModelsFragmentHandler fragmentHandler = new ManufacturersModelsFragmentHandler();

        Bundle bundle = new Bundle();
        bundle.putSerializable(DRAWER_ITEM, tab);
        fragmentHandler.setArguments(bundle);

        return fragmentHandler;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");

        // Only the arguments are read here, with no saved state. The pager fragment keeps its own
        // tab across recreation.
        if (getArguments() != null) {
            tab = (Tabs) getArguments().getSerializable(DRAWER_ITEM);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Add the view pager fragment only if it is not there yet.
        if (fragmentManager.findFragmentByTag(ManufacturerModelsViewPagerFragment.class.getSimpleName()) == null) {
            LOGGER.d("addFragmentsToBackStack");
            // The argument tab becomes the pager's starting tab. If the pager fragment already
            // exists, its own stored tab is used instead.
            ManufacturerModelsViewPagerFragment fragment = ManufacturerModelsViewPagerFragment.newInstance(tab);
            addFragmentsToBackStack(fragment);
        }

        // handle pending deeplink
        if (searchPhoneDeepLinkPresenter != null) {
            // The presenter is not cleared after this, so the last deep link is presented on every
            // later onActivityCreated as well.
            searchPhoneDeepLinkPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeepLinkProcessor.removeDeepLinkListener(this);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    /**
     * Ordinals match the pager positions (0 and 1). titleResource is a string key for
     * resourcesService, not an Android resource id.
     */
    public enum Tabs {
        MANUFACTURERS("manufacturerView.1.5.title"),
        MODELS("topmodelsView.title");

        private final String titleResource;

        private Tabs(String titleResource) {
            this.titleResource = titleResource;
        }

        public String getTitleResource() {
            return titleResource;
        }
    }

    /**
     * Has no effect while the pager fragment is not yet in the fragment manager. This handler's
     * own tab field is left unchanged.
     */
    public void setTab(Tabs tab) {
        ManufacturerModelsViewPagerFragment manufacturerModelsViewPagerFragment =
                (ManufacturerModelsViewPagerFragment) fragmentManager.findFragmentByTag(
                        ManufacturerModelsViewPagerFragment.class.getSimpleName());

        if (manufacturerModelsViewPagerFragment != null) {
            manufacturerModelsViewPagerFragment.setTab(tab);
            manufacturerModelsViewPagerFragment.selectTab();
        }
    }

    @Override
    public void onDeepLinkClicked(Bundle deepLinkBundleInformation) {
        // The presenter is kept so that a deep link arriving before this fragment is added
        // can be presented again in onActivityCreated.
        searchPhoneDeepLinkPresenter = new SearchPhoneDeepLinkPresenter(deepLinkBundleInformation);
        // Passes the current attachment state. The same call is made again from onActivityCreated
        // with the stored presenter.
        searchPhoneDeepLinkPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
    }

    /**
     * Each link type is shown by replacing the back stack with a SearchResultFragment. The
     * reference case passes the manufacturer together with the reference id.
     */
    private static class SearchPhoneDeepLinkPresenter extends DeepLinkFragmentPresenter {

        public SearchPhoneDeepLinkPresenter(Bundle deepLinkBundleInformation) {
            super(deepLinkBundleInformation);
        }

        @Override
        protected void presentDeepLinkManufacturer(AddFragmentHandler addFragmentHandler, Manufacturers.Manufacturer deepLinkManufacturer, SearchMode searchMode) {
            addFragmentHandler.replaceFragmentsInBackstack(SearchResultFragment.newInstance(deepLinkManufacturer, searchMode));
        }

        @Override
        protected void presentDeepLinkModel(AddFragmentHandler addFragmentHandler, TopModels.Model model, SearchMode searchMode) {
            addFragmentHandler.replaceFragmentsInBackstack(SearchResultFragment.newInstance(model, searchMode));
        }

        @Override
        protected void presentDeepLinkReference(AddFragmentHandler addFragmentHandler, String deepLinkReferenceId, Manufacturers.Manufacturer manufacturer) {
            addFragmentHandler.replaceFragmentsInBackstack(SearchResultFragment.newInstance(manufacturer, deepLinkReferenceId));
        }
    }

}
