/*
 * Hosts two pages in a ViewPager driven by a TabPageIndicator: the manufacturers list at position
 * 0 and the top models list at position 1. It also keeps the chosen tab across pause, resume and
 * recreation. The tab comes from saved state or the arguments in onCreate, is read back from the
 * pager in onPause, and is reapplied through the indicator by selectTab on every resume, or when
 * the handler calls setTab and then selectTab. Views from onCreateView must exist before
 * onActivityCreated builds the adapter. Page changes update the activity title and send tracking
 * events, and the nested adapter records each instantiated page so the current page's tracking
 * action can be read.
 */
package com.branerix.mobile.presentation.brandsmodels;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.viewpagerindicator.TabPageIndicator;

/**
 * Fragment that holds the manufacturers and the top models tabs in a view pager.
 */
public class ManufacturerModelsViewPagerFragment
        extends RootHandledFragment<ManufacturersModelsFragmentHandler> {


    private static final Logger LOGGER =
            LoggerFactory.getInstance(ManufacturerModelsViewPagerFragment.class);

    /**
     * Bundle key used both for the creation arguments and for the saved instance state, so
     * onCreate can read the tab from either source with the same key.
     */
    private static final String TAB_EXTRA = "tabExtra";

    /**
     * Page positions. They equal the ordinals of the Tabs enum (MANUFACTURERS 0, MODELS 1), which
     * selectTab relies on when it passes ordinal() to the indicator.
     */
    private static final int MANUFACTURERS = 0;
    private static final int TOP_MODELS = 1;

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private TabPageIndicator pageIndicator;
    /**
     * Tab to show. It stays null when neither saved state nor arguments provide one.
     */
    private ManufacturersModelsFragmentHandler.Tabs tab;

    /**
     * Create a new instance of the ManufacturerModelsViewPagerFragment in a TabView.
     * @param tab The Tabs enum (MANUFACTURERS or MODELS).
     * @return A new instance of the ManufacturerModelsViewPagerFragment.
     */
    public static ManufacturerModelsViewPagerFragment newInstance(
            ManufacturersModelsFragmentHandler.Tabs tab) {
        ManufacturerModelsViewPagerFragment fragment = new ManufacturerModelsViewPagerFragment();

        // The tab travels in the arguments bundle, so it is still there when the framework
        // recreates the fragment through its no-argument constructor.
        Bundle bundle = new Bundle();
        bundle.putSerializable(TAB_EXTRA, tab);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");

        // Saved state takes priority over the arguments because onPause may have recorded a
        // different tab from the one the fragment was created with.
        if (savedInstanceState != null) {
            tab = (ManufacturersModelsFragmentHandler.Tabs) savedInstanceState.getSerializable(TAB_EXTRA);
        } else if (getArguments() != null) {
            tab = (ManufacturersModelsFragmentHandler.Tabs) getArguments().getSerializable(TAB_EXTRA);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");

        View view = inflater.inflate(R.layout.view_pager_fragment, null);
        pageIndicator = (TabPageIndicator) view.findViewById(R.id.tab_page_indicator);
        // The listener is set on the indicator, not on the ViewPager, so page changes reach it
        // through the indicator once setViewPager links the two in onActivityCreated.
        pageIndicator.setOnPageChangeListener(listener);
        viewPager = (ViewPager) view.findViewById(R.id.pager);

        return view;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        LOGGER.d("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        // Needs viewPager and pageIndicator from onCreateView. The child fragment manager makes
        // the two page fragments belong to this fragment rather than to the activity.
        adapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        pageIndicator.setViewPager(viewPager);
    }


    @Override
    public void onStart() {
        LOGGER.d("onStart");
        super.onStart();
        // Reports the screen for the pager's current item at this moment, which is before onResume
        // reapplies the stored tab.
        trackScreen(getScreenName());
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGGER.d("onResume");

        // Reapplies the stored tab every time the fragment resumes, for example after returning
        // from a fragment pushed on top of it.
        selectTab();
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGGER.d("onPause");
        // Remember the last tab selected in order to keep the selection when this fragment resumes.
        tab = viewPager.getCurrentItem() == MANUFACTURERS ?
                ManufacturersModelsFragmentHandler.Tabs.MANUFACTURERS :
                ManufacturersModelsFragmentHandler.Tabs.MODELS;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
        // The value saved here is read back in onCreate ahead of the creation arguments.
        outState.putSerializable(TAB_EXTRA, tab);
    }

    @Override
    public boolean onBackPressed() {
        trackSubActions(R.string.tracking_back_button);
        return super.onBackPressed();
    }

    /**
     * Only stores the value. The page changes when selectTab runs, which the handler calls right
     * after this.
     */
    public void setTab(ManufacturersModelsFragmentHandler.Tabs tab) {
        this.tab = tab;
    }

    /**
     * Selects the page that matches the stored tab. Used by the
     * ManufacturersModelsFragmentHandler to change the selection.
     */
    public void selectTab() {
        // Does nothing before onCreateView has created the indicator. In that case the stored tab
        // is applied later by onResume.
        if (pageIndicator != null) {
            // Example: tab MODELS gives ordinal 1, which is the TOP_MODELS page.
            switch (tab) {
                case MANUFACTURERS:
                    pageIndicator.setCurrentItem(
                            ManufacturersModelsFragmentHandler.Tabs.MANUFACTURERS.ordinal());
                    break;
                case MODELS:
                    pageIndicator.setCurrentItem(
                            ManufacturersModelsFragmentHandler.Tabs.MODELS.ordinal());
                    break;
            }
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        String trackingAction = "";

        // Looks up the fragment recorded for the pager's current position and returns its tracking
        // action. It returns an empty string when there is no adapter yet or no page has been
        // instantiated.
        if (adapter != null && adapter.getHandledFragmentSparseArray().size() > 0) {
            HandledFragment<?> handledFragment = adapter.getHandledFragmentSparseArray()
                    .get(viewPager.getCurrentItem());
            trackingAction = handledFragment.getTrackingAction();
        }

        return trackingAction;
    }

    /**
     * Created with the fragment and registered on the indicator in onCreateView. Only page
     * selection is handled; scroll callbacks are ignored.
     */
    private ViewPager.OnPageChangeListener listener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            LOGGER.d("onPageSelected");

            // Setting current title of the selected tab.
            if (getActivity() != null && getActivity().getActionBar() != null) {
                getActivity().setTitle(getTitle());
                // Both tracking calls read the pager's current item rather than the position
                // argument.
                trackTabChange();
                trackScreen(getScreenName());
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Sends a separate event for each of the two pages. Any other position sends nothing.
     */
    private void trackTabChange() {

        switch (viewPager.getCurrentItem()) {
            case TOP_MODELS:
                trackEvent(R.string.top_models_tracking_action,
                        R.string.top_models_tab_button);
                break;
            case MANUFACTURERS:
                trackEvent(R.string.manufacturers_tracking_action,
                        R.string.manufacturers_tab_button);
                break;
        }
    }

    /**
     * Returns 0 for any position other than the two known pages.
     */
    private int getScreenName() {
        switch (viewPager.getCurrentItem()) {
            case TOP_MODELS:
                return R.string.top_models_tracking_screen_name;
            case MANUFACTURERS:
                return R.string.manufacturers_tracking_screen_name;
        }
        return 0;
    }

    @Override
    public String getTitle() {
        // Page 1 uses the MODELS title key and page 0 the MANUFACTURERS key, both resolved through
        // resourcesService. Any other position falls back to the base title.
        switch (viewPager.getCurrentItem()) {
            case TOP_MODELS:
                return resourcesService.getStringForKey(
                        ManufacturersModelsFragmentHandler.Tabs.MODELS.getTitleResource());
            case MANUFACTURERS:
                return resourcesService.getStringForKey(
                        ManufacturersModelsFragmentHandler.Tabs.MANUFACTURERS.getTitleResource());
        }
        return super.getTitle();
    }

    @Override
    @NonNull
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // Returns LEFT, whereas the manufacturers page returns NONE.
        return TabletFragmentPosition.LEFT;
    }

    /**
     * The pager adapter, which provides the pages to the view pager widget.
     */
    private class PagerAdapter extends FragmentStatePagerAdapter {
        /**
         * Maps each page position to a fragment. append replaces an existing key, so each position
         * holds the fragment most recently returned by instantiateItem.
         */
        private SparseArray<HandledFragment<?>> handledFragmentSparseArray = new SparseArray<>();

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem may hand back a restored fragment without calling getItem, so
            // recording here covers both new and restored pages. The cast requires every page to
            // be a HandledFragment.
            HandledFragment<?> fragment = (HandledFragment<?>) super.instantiateItem(container, position);
            handledFragmentSparseArray.append(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;

            // Any position outside 0 and 1 yields null. getCount keeps the pager within those two
            // positions.
            switch (position) {
                case MANUFACTURERS:
                    fragment = new ManufacturersFragment();
                    break;
                case TOP_MODELS:
                    fragment = new TopModelsFragment();
                    break;
                default:
                    break;
            }

            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and rebuild every page instead of
            // keeping the existing ones.
            return POSITION_NONE;
        }

        public SparseArray<HandledFragment<?>> getHandledFragmentSparseArray() {
            return handledFragmentSparseArray;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Tab labels use their own resource keys, which differ from the Tabs title keys used
            // for the activity title.
            switch (position) {
                case MANUFACTURERS:
                    return resourcesService.getStringForKey("manufacturerTab.label");
                case TOP_MODELS:
                    return resourcesService.getStringForKey("topmodelsTab.label");
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public int getCount() {
            // Two pages: MANUFACTURERS and TOP_MODELS.
            return 2;
        }
    }
}
