/*
 * Builds the tablet home screen and sends deep links into fragment stacks on it. onActivityCreated
 * adds the manufacturer/models pager and the home fragment, each only when no fragment with that
 * class-name tag is already present. The constructor subscribes to DeepLinkProcessor and onDestroy
 * unsubscribes, so a link can arrive before the activity is created. Each link creates a
 * TabletDeepLinkPresenter, which is kept in a field and presented at once. onActivityCreated
 * presents the kept presenter again. Each present method builds a pair of fragments and hands both
 * to replaceFragmentsInBackstack.
 */
package com.branerix.mobile.presentation.home;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.base.BaseTabletFragmentHandler;
import com.branerix.mobile.presentation.brandsmodels.ManufacturerModelsTabletViewPagerFragment;
import com.branerix.mobile.presentation.deeplinks.DeepLinkFragmentPresenter;
import com.branerix.mobile.presentation.deeplinks.DeepLinkListener;
import com.branerix.mobile.presentation.deeplinks.DeepLinkProcessor;
import com.branerix.mobile.presentation.deeplinks.DeepLinkWatchIdFragment;
import com.branerix.mobile.presentation.search.FiltersFragment;
import com.branerix.mobile.presentation.search.SearchResultFragment;
import com.branerix.mobile.presentation.obdalia.ObdaLiaFragment;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class HomeTabletFragmentHandler extends BaseTabletFragmentHandler implements DeepLinkListener {

    private static final Logger LOGGER = LoggerFactory.getInstance(HomeTabletFragmentHandler.class);

    /**
     * Set only by onDeepLinkClicked and never cleared here. Every later onActivityCreated on this
     * instance therefore presents the same link again.
     */
    private DeepLinkFragmentPresenter deepLinkFragmentPresenter;

    public HomeTabletFragmentHandler() {
        // Subscribing in the constructor rather than in a lifecycle callback lets links reach this
        // handler before it has a view. The matching removal is in onDestroy.
        DeepLinkProcessor.addDeepLinkListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LOGGER.d("onActivityCreated");

        // After a state restore the fragment manager already holds these fragments under their
        // simple class names. This check keeps a second copy from being stacked on top.
        if (fragmentManager.findFragmentByTag(ManufacturerModelsTabletViewPagerFragment.class.getSimpleName()) == null) {
            addFragments(new ManufacturerModelsTabletViewPagerFragment());
        }

        if (fragmentManager.findFragmentByTag(HomeFragment.class.getSimpleName()) == null) {
            addFragments(new HomeFragment());
        }

        // Non-null only if a link came in earlier. This replays it now that the fragment manager
        // and the attached state are available.
        if (deepLinkFragmentPresenter != null) {
            deepLinkFragmentPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.home_tracking_category;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        DeepLinkProcessor.removeDeepLinkListener(this);
    }

    @Override
    public void onDeepLinkClicked(Bundle deepLinkBundleInformation) {
        deepLinkFragmentPresenter = new TabletDeepLinkPresenter(deepLinkBundleInformation);
        // The handler passes itself as the AddFragmentHandler that the presenter's callbacks below
        // receive, along with its current isAdded() state.
        deepLinkFragmentPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
    }

    /**
     * A static nested class holds no reference to the enclosing handler. It reaches the handler
     * only through the AddFragmentHandler argument of each callback.
     */
    private static class TabletDeepLinkPresenter extends DeepLinkFragmentPresenter {

        public TabletDeepLinkPresenter(Bundle deepLinkBundleInformation) {
            super(deepLinkBundleInformation);
        }

        @Override
        protected void presentWatchWithWatchId(AddFragmentHandler addFragmentHandler, final long watchId) {
            DeepLinkWatchIdFragment deepLinkWatchIdFragment = new DeepLinkWatchIdFragment();
            ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, true);

            // A watch link pairs an empty DeepLinkWatchIdFragment with the watch screen. The
            // boolean passed to newInstance is a flag of ObdaLiaFragment.
            addFragmentHandler.replaceFragmentsInBackstack(deepLinkWatchIdFragment, obdaLiaFragment);
        }

        @Override
        protected void presentDeepLinkManufacturer(AddFragmentHandler addFragmentHandler, Manufacturers.Manufacturer deepLinkManufacturer, SearchMode searchMode) {
            FiltersFragment filtersFragment = FiltersFragment.newInstance();
            SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(deepLinkManufacturer, searchMode);

            // Manufacturer, model and reference links all share this layout: a filters fragment
            // next to a search result that is built from the link's data.
            addFragmentHandler.replaceFragmentsInBackstack(filtersFragment, searchResultFragment);
        }

        @Override
        protected void presentDeepLinkModel(AddFragmentHandler addFragmentHandler, TopModels.Model model, SearchMode searchMode) {
            FiltersFragment filtersFragment = FiltersFragment.newInstance();
            SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(model, searchMode);

            addFragmentHandler.replaceFragmentsInBackstack(filtersFragment, searchResultFragment);
        }

        @Override
        protected void presentDeepLinkReference(AddFragmentHandler addFragmentHandler, String deepLinkReferenceId, Manufacturers.Manufacturer manufacturer) {
            FiltersFragment filtersFragment = FiltersFragment.newInstance();
            // Here the result is built from the manufacturer and the reference id, instead of a
            // search mode.
            SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(manufacturer, deepLinkReferenceId);

            addFragmentHandler.replaceFragmentsInBackstack(filtersFragment, searchResultFragment);
        }
    }
}
