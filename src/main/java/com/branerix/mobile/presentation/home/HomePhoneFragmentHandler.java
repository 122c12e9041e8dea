/*
 * Hosts HomeFragment on phones and opens watch detail screens from deep links. The handler
 * registers itself as a deep link listener when constructed and unregisters in onDestroy. A deep
 * link builds and presents a presenter at once, and the presenter is kept and presented again in
 * onActivityCreated. Watch deep links push an ObdaLiaFragment onto the back stack, and
 * popAllToRootFragment pops back-stack entries to return toward the home screen.
 */
package com.branerix.mobile.presentation.home;

import android.os.Bundle;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.base.BasePhoneFragmentHandler;
import com.branerix.mobile.presentation.deeplinks.DeepLinkFragmentPresenter;
import com.branerix.mobile.presentation.deeplinks.DeepLinkListener;
import com.branerix.mobile.presentation.deeplinks.DeepLinkProcessor;
import com.branerix.mobile.presentation.obdalia.ObdaLiaFragment;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * Fragment handler for the phone variant of the start page. Adds {@link com.branerix.mobile.presentation.home.HomeFragment}.
 */
public class HomePhoneFragmentHandler extends BasePhoneFragmentHandler implements DeepLinkListener {
    private static final Logger LOGGER = LoggerFactory.getInstance(HomePhoneFragmentHandler.class);

    private WatchIdPhoneDeepLinkPresenter watchIdPhoneDeepLinkPresenter;

    public HomePhoneFragmentHandler() {
        DeepLinkProcessor.addDeepLinkListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");

        String tag = HomeFragment.class.getSimpleName();
        // The check uses the fragment's simple class name as its tag. It keeps a second
        // HomeFragment from being added when the fragment manager already holds one, for example
        // after recreation.
        if (fragmentManager.findFragmentByTag(tag) == null) {
            addFragments(new HomeFragment());
        }

        // A deep link received before this point is presented again now, with the current added
        // state.
        if (watchIdPhoneDeepLinkPresenter != null) {
            watchIdPhoneDeepLinkPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
        }
    }

    @Override
    public void popAllToRootFragment() {
        // The count is read once before the loop, so the loop pops exactly as many entries as the
        // back stack held when it started.
        int backStackCount = fragmentManager.getBackStackEntryCount();
        for (int i = 0; i < backStackCount; i++) {
            popBackStack();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DeepLinkProcessor.removeDeepLinkListener(this);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.home_tracking_category;
    }

    /**
     * Handles deep links that redirect to watch details.
     *
     * @param deepLinkBundleInformation information from deep links, sent by bundle.
     */
    @Override
    public void onDeepLinkClicked(Bundle deepLinkBundleInformation) {
        // Only the latest deep link is kept, replacing any earlier presenter.
        watchIdPhoneDeepLinkPresenter = new WatchIdPhoneDeepLinkPresenter(deepLinkBundleInformation);
        watchIdPhoneDeepLinkPresenter.presentDeepLinkFragment(fragmentManager, isAdded(), this);
    }

    private static class WatchIdPhoneDeepLinkPresenter extends DeepLinkFragmentPresenter {

        public WatchIdPhoneDeepLinkPresenter(Bundle deepLinkBundleInformation) {
            super(deepLinkBundleInformation);
        }

        @Override
        protected void presentWatchWithWatchId(AddFragmentHandler addFragmentHandler, long watchId) {
            // The watch detail is added to the back stack, so back navigation or
            // popAllToRootFragment can remove it.
            addFragmentHandler.addFragmentsInBackstack(ObdaLiaFragment.newInstance(watchId, true));
        }
    }
}
