/*
 * Hosts three tabs on tablets (top brands, top models and manufacturers) in a ViewPager driven by
 * a tab strip, and reports screen and tab events as pages change. A state pager adapter on the
 * child fragment manager creates each page by position and remembers the instances it hands out,
 * so the title and tracking action can follow the current page. While resumed, the fragment
 * listens for request code 4000 and jumps to the manufacturers tab when it arrives. Positions 0 to
 * 2 must stay in step across getItem, getPageTitle, getTitle, the page listener and Tabs.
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

import com.astuetz.PagerSlidingTabStrip;
import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.search.SearchResultFragment;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

/**
 * Fragment to show the TopBrands, TopModel, Manufacturers view pager for tablets
 */
public class ManufacturerModelsTabletViewPagerFragment extends HandledFragment<BaseFragmentHandler> {

    private static final Logger LOGGER = LoggerFactory.getInstance(
            ManufacturerModelsTabletViewPagerFragment.class);
    /**
     * Page indexes; getCount returns 3, so only these three are ever requested.
     */
    private static final int TOP_BRANDS = 0;
    private static final int TOP_MODELS = 1;
    private static final int MANUFACTURERS = 2;

    private ViewPager viewPager;
    private PagerAdapter adapter;
    private SearchResultFragment searchResultFragment;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        // Inflated with no parent, so the root view's layout attributes are not turned into layout
        // params.
        final View view = inflater.inflate(R.layout.view_pager_tablet_fragment, null);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        // The child fragment manager keeps the page fragments nested in this fragment's lifecycle.
        adapter = new PagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        final PagerSlidingTabStrip tab = (PagerSlidingTabStrip) view.findViewById(R.id.tab_page_indicator);
        tab.setTextColor(getResources().getColor(R.color.white));
        tab.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Starts at 0, so the first change is reported as leaving the top brands tab.
            public int formerPosition;

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                LOGGER.d("onPageSelected: " + position);
                // Each change runs in this order: an event for the tab being left, a screen for
                // the tab entered, then the position is remembered. Example: going from models to
                // manufacturers tracks the top models tab button, then the manufacturers screen,
                // and stores 2.
                trackFormerPosition(formerPosition);
                switch (position) {
                    case TOP_BRANDS:
                        trackScreen(R.string.brands_tracking_screen_name);
                        break;
                    case TOP_MODELS:
                        trackScreen(R.string.top_models_tracking_screen_name);
                        break;
                    case MANUFACTURERS:
                        trackScreen(R.string.manufacturers_tracking_screen_name);
                        break;
                }
                formerPosition = position;
            }

            private void trackFormerPosition(final int formerPosition) {
                switch (formerPosition) {
                    case TOP_BRANDS:
                        trackEvent(R.string.top_brands_trackin_action, R.string.manufacturers_tab_button);
                        break;
                    case TOP_MODELS:
                        trackEvent(R.string.top_models_tracking_action, R.string.top_models_tab_button);
                        break;
                    case MANUFACTURERS:
                        trackEvent(R.string.manufacturers_tracking_action, R.string.manufacturers_tab_button);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {
            }
        });

        // The strip attaches to the pager here and forwards page changes to the listener set
        // above.
        tab.setViewPager(viewPager);
        return view;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        LOGGER.d("onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        addDeepLinkFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the brands screen on each start, whatever page is current.
        trackScreen(R.string.brands_tracking_screen_name);
    }

    @Override
    public void onResume() {
        // Registration is paired with onPause, so tab-switch messages arrive only while the
        // fragment is resumed.
        super.onResume();
        // 4000: message asking to switch to the manufacturers tab
        if (fragmentHandler != null)
            fragmentHandler.registerSubscriber(4000, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (fragmentHandler != null)
            fragmentHandler.unregisterSubscriber(4000, this);
    }

    @Override
    protected void onMessage(final int requestCode, final Bundle arguments) {
        super.onMessage(requestCode, arguments);
        // Any other code is left to the base handling above.
        if (4000 == requestCode)
            viewPager.setCurrentItem(MANUFACTURERS);
    }

    /**
     * A pending search result fragment is pushed onto the back stack once and then cleared, so a
     * later onActivityCreated does not push it again.
     */
    private void addDeepLinkFragment() {
        if (searchResultFragment != null) {
            replaceFragmentAddingToBackStack(searchResultFragment);
            searchResultFragment = null;
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        final String trackingAction;
        // The array stays empty until the pager has instantiated a page, and an empty string is
        // returned before that; afterwards the current page's fragment supplies the action.
        if (adapter != null && adapter.getHandledFragmentSparseArray().size() > 0) {
            final HandledFragment<?> handledFragment = adapter.getHandledFragmentSparseArray().get(
                    viewPager.getCurrentItem());
            trackingAction = handledFragment.getTrackingAction();
        } else
            trackingAction = "";
        return trackingAction;
    }

    @Override
    public String getTitle() {
        final String stringForKey;
        // Unknown positions fall back to the base title.
        switch (viewPager.getCurrentItem()) {
            case TOP_BRANDS:
                stringForKey = resourcesService.getStringForKey(Tabs.BRANDS.getTitleResource());
                break;
            case TOP_MODELS:
                stringForKey = resourcesService.getStringForKey(Tabs.MODELS.getTitleResource());
                break;
            case MANUFACTURERS:
                stringForKey = resourcesService.getStringForKey(Tabs.MANUFACTURERS.getTitleResource());
                break;
            default:
                stringForKey = super.getTitle();
                break;
        }
        return stringForKey;
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    private class PagerAdapter extends FragmentStatePagerAdapter {

        /**
         * Maps each page position to the fragment instance returned by instantiateItem, whether
         * newly created or restored by the fragment manager.
         */
        private SparseArray<HandledFragment<?>> handledFragmentSparseArray = new SparseArray<>();

        public PagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            final HandledFragment<?> fragment = (HandledFragment<?>) super.instantiateItem(container, position);
            // append acts as put when the key is not above the largest existing one, so a
            // re-instantiated page replaces its old entry.
            handledFragmentSparseArray.append(position, fragment);
            return fragment;
        }

        @Override
        public Fragment getItem(final int position) {
            LOGGER.d("getItem");
            final HandledFragment<BaseFragmentHandler> fragment;
            switch (position) {
                case TOP_BRANDS:
                    fragment = new TopBrandsFragment();
                    break;
                case TOP_MODELS:
                    fragment = new TopModelsFragment();
                    break;
                case MANUFACTURERS:
                    fragment = new ManufacturersFragment();
                    break;
                default:
                    // Unreachable while getCount stays at 3.
                    fragment = null;
            }
            return fragment;
        }

        @Override
        public int getItemPosition(final Object object) {
            // POSITION_NONE makes the pager drop and recreate every page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        public SparseArray<HandledFragment<?>> getHandledFragmentSparseArray() {
            return handledFragmentSparseArray;
        }

        @Override
        public CharSequence getPageTitle(final int position) {
            final CharSequence stringForKey;
            switch (position) {
                case TOP_BRANDS:
                    stringForKey = resourcesService.getStringForKey(Tabs.BRANDS.getTitleResource());
                    break;
                case TOP_MODELS:
                    stringForKey = resourcesService.getStringForKey(Tabs.MODELS.getTitleResource());
                    break;
                case MANUFACTURERS:
                    stringForKey = resourcesService.getStringForKey(Tabs.MANUFACTURERS.getTitleResource());
                    break;
                default:
                    // Falls back to the base adapter title for positions outside the three tabs.
                    stringForKey = super.getPageTitle(position);
            }
            return stringForKey;
        }

        @Override
        public int getCount() {
            // Fixed page count; adding a tab needs a new index, a getItem case, title cases and a
            // Tabs entry.
            return 3;
        }
    }

    /**
     * Resource keys for tab titles, looked up through resourcesService by both getPageTitle and
     * getTitle; their order matches the page indexes.
     */
    public enum Tabs {

        BRANDS("catalog.topManufacturer"), MODELS("catalog.topModels"), MANUFACTURERS("manufacturer.button.label");

        private final String titleResource;

        private Tabs(final String titleResource) {
            this.titleResource = titleResource;
        }

        public String getTitleResource() {
            return titleResource;
        }
    }
}
