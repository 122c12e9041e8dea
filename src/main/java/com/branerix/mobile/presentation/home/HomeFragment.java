/*
 * Builds the home screen: a banner web view, the total watch count, a horizontal top watches list,
 * recently viewed watches, recent searches, and search and brand entry points that differ between
 * phone and tablet. onActivityCreated fills the local lists and starts the top watches loader.
 * When that loader finishes without error, its callback updates the count and list and posts a
 * message to the handler. The handler reads the banner view's size and only then starts the banner
 * loader, so banners depend on a successful top watches load. The refresh button restarts the top
 * watches loader and stays disabled while a load runs.
 */
package com.branerix.mobile.presentation.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.SearchView;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.Banner;
import com.branerix.mobile.model.TopWatches;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.presentation.base.DrawerItems;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.presentation.search.ChronoSearchViewManager;
import com.branerix.mobile.presentation.obdalia.ObdaLiaPresenterFactory;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.presentation.widgets.LocalizableWidget;
import com.branerix.mobile.presentation.widgets.LocalizedButton;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;
import com.branerix.mobile.util.OnWebViewTouchListener;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment showing the home page.
 */
public class HomeFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler> implements
        WatchListHorizontalController.OnRecentWatchClickedListener, RecentSearchesController.OnRecentSearchClickListener{

    private static final Logger LOGGER = LoggerFactory.getInstance(HomeFragment.class);

    /**
     * Bundle keys shared by the handler, which writes the banner view's size, and
     * BannersLoaderCallback.onCreateLoader, which reads it back.
     */
    private static final String    WIDTH = "width";
    private static final String    HEIGHT = "height";

    private View recentViewedLayout;
    private View recentSearchesLayout;
    private WatchListHorizontalController topWatchesController;
    private LocalizableTextView totalWatches;
    private View recentlyViewedLabel;
    /**
     * Set in onAttach from the hosting activity. It decides whether and when the login hint
     * appears.
     */
    private LoginHintHandler.Presenter loginHintPresenter;

    /**
     * Not every view is localizable in the home layout. For this reason fragment is housing a list of
     * views which require localization.
     */
    private List<LocalizableWidget> widgets;

    /**
     * The posted message carries no data. The handler only reads the banner view's size at the
     * time the message is handled.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle bundle = new Bundle();
            bundle.putInt(WIDTH, bannerView.getWidth());
            bundle.putInt(HEIGHT, bannerView.getHeight());
            // The message can arrive after the fragment has been removed, so the loader is started
            // only while it is still added.
            if(isAdded()) {
                // initLoader reuses an existing loader with this id and does not apply a new
                // bundle. Later top watches reloads therefore do not refetch banners for a new
                // size.
                HomeFragment.this.getLoaderManager().initLoader(ChronoLoaders.BANNER_LOADER.getLoaderId(), bundle,
                        new BannersLoaderCallback(HomeFragment.this.getActivity()));
            }
        }
    };



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
        widgets = new ArrayList<LocalizableWidget>();
        // setHasOptionsMenu makes onCreateOptionsMenu run, which the tablet path uses to show the
        // login hint.
        setMenuVisibility(true);
        setHasOptionsMenu(true);
    }


    @Override
    protected boolean shouldClearMenu() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        View view = inflater.inflate(R.layout.home_fragment, container, false);
        // The list was created in onCreate, which runs before onCreateView, so it exists when the
        // inflated tree is walked here.
        registerLocalizableWidgets((ViewGroup) view);
        bannerView = (WebView) view.findViewById(R.id.home_webview);
        bannerView.getSettings().setBuiltInZoomControls(false);
        bannerView.getSettings().setJavaScriptEnabled(true);
        // A tap on the banner is only tracked. Any link handling is left to the page loaded into
        // the web view.
        bannerView.setOnTouchListener(new OnWebViewTouchListener() {
            @Override
            public void onTap() {
                HomeFragment.this.trackEvent(R.string.home_bannerView);
            }
        });
        totalWatches = (LocalizableTextView) view.findViewById(R.id.home_total_watches);
        topWatchesRefresh = view.findViewById(R.id.home_top_offers_refresh);
        topWatchesRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trackEvent(R.string.home_topoffers, R.string.home_topoffers_reload);
                // A click during a running load is not possible, because the loader callback
                // disables this button until the load finishes.
                refreshTopWatches();
            }
        });

        View search = view.findViewById(R.id.home_search_button);
        // On tablets the layout's search view must be a SearchView for this cast to succeed. On
        // phones it is a plain view that opens the search drawer item in ChronoDrawerActivity.
        if (isTablet) {
            ChronoSearchViewManager chronoSearchViewManager = new ChronoSearchViewManager(getActivity(), searchViewListener);
            searchView = (SearchView) search;
            chronoSearchViewManager.setupSearchView(searchView);
            // This clears the search plate background so the field sits on the home layout's own
            // background.
            chronoSearchViewManager.getSearchPlate().setBackgroundColor(Color.TRANSPARENT);
        } else {
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LOGGER.d("home search button");
                    trackEvent(R.string.home_searchButton);
                    Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
                    intent.putExtra("drawerItemExtra", DrawerItems.SEARCH);
                    startActivity(intent);
                }
            });
        }
        LocalizedButton homeManufacturerButton = (LocalizedButton) view.findViewById(R.id.home_manufacturers_button);
        // The manufacturers button is optional in the layout. When present it is hidden on tablets
        // and opens the brands drawer item on phones.
        if (homeManufacturerButton != null) {
            homeManufacturerButton.setVisibility(isTablet ? View.GONE : View.VISIBLE);
            homeManufacturerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LOGGER.d("home manufacturers button");
                    trackEvent(R.string.home_manufacturersButton);
                    Intent intent = new Intent(getActivity(), ChronoDrawerActivity.class);
                    intent.putExtra("drawerItemExtra", DrawerItems.BRANDS);
                    startActivity(intent);
                }
            });
        }

        recentSearchesLayout = view.findViewById(R.id.home_recent_searches);

        recentViewedLayout = view.findViewById(R.id.home_recent_viewed_layout);
        recentlyViewedLabel = view.findViewById(R.id.home_recent_viewed_label);
        // The section starts hidden and is shown in onActivityCreated only when there are recently
        // viewed watches.
        recentViewedLayout.setVisibility(View.GONE);
        View topWatchesLayout = view.findViewById(R.id.home_pager_layout);
        // The same controller class serves both lists. Its Type value tells onWatchClicked which
        // one was tapped.
        topWatchesController = new WatchListHorizontalController(getActivity(), topWatchesLayout, WatchListHorizontalController.Type.TOP);
        topWatchesController.setOnRecentWatchClickedListener(this);

        LocalizableTextView trustedCheckoutInfoTextView = (LocalizableTextView)view.findViewById(R.id.trusted_checkout_info_text);
        // The trusted checkout text is optional in the layout. A tap opens the overlay provided by
        // TrustedCheckoutHandledFragment.
        if (trustedCheckoutInfoTextView != null) {
            trustedCheckoutInfoTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    trackEvent(R.string.home_trustedCheckoutInfo);
                    showTrustedCheckoutInfoOverlay();
                }
            });
        }
        return view;
    }

    /**
     * Walks the view tree depth first and collects every leaf view that is a LocalizableWidget. A
     * ViewGroup is only descended into, never registered, even if it implements LocalizableWidget
     * itself.
     */
    private void registerLocalizableWidgets(ViewGroup viewGroup) {
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            if (view instanceof ViewGroup){
                registerLocalizableWidgets((ViewGroup)view);
            } else if(view instanceof LocalizableWidget) {
                widgets.add((LocalizableWidget) view);
            }
        }
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");

        // Initialize recently viewed watches
        if(recentViewedLayout!=null){
            // Stored recently viewed items are converted to Watch objects. An empty or null result
            // leaves the label and list hidden.
            List<ObdaLia> lastSeenWatches = ServiceFactory.getInstance().getRecentlyViewedService().getRecentlyViewedItems();
            List<Watch> watchList = ServiceFactory.getInstance().getRecentlyViewedService().obdaLiaListToWatchList(lastSeenWatches);
            if(watchList!=null && !watchList.isEmpty()){
                recentlyViewedLabel.setVisibility(View.VISIBLE);
                recentViewedLayout.setVisibility(View.VISIBLE);
                WatchListHorizontalController recentlyViewedController = new WatchListHorizontalController(
                        getActivity(), recentViewedLayout, WatchListHorizontalController.Type.RECENTLY_VIEWED);
                recentlyViewedController.setOnRecentWatchClickedListener(this);
                recentlyViewedController.displayRecentlyViewedWatches(watchList);
            }
        }

        // Initialize recent searches
        if (recentSearchesLayout != null) {
            RecentSearchesController recentSearchesController = new RecentSearchesController(getActivity(), recentSearchesLayout);
            recentSearchesController.setOnRecentSearchClickListener(this);
            recentSearchesController.displayRecentSearches();
        }

        // initLoader reuses a loader that already exists for this id, for example after a
        // configuration change. refreshTopWatches uses restartLoader to force a new load.
        getLoaderManager().initLoader(ChronoLoaders.TOP_WATCHES_LOADER.getLoaderId(),
                        null, new TopWatchesLoaderCallback(getActivity()));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The hosting activity must implement LoginHintHandler.Presenter, or this cast throws
        // ClassCastException.
        loginHintPresenter = (LoginHintHandler.Presenter)getActivity();
    }

    @Override
    public void onStart() {
        super.onStart();

        trackScreen(R.string.home_screen_name);
        // Phones show the hint when the screen starts. Tablets wait for onCreateOptionsMenu, where
        // the action view exists.
        if(!isTablet) {
            showHintOverlayIfNeeded();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        if(isTablet) {
            showHintOverlayIfNeeded();
        }
    }

    /**
     * searchView is assigned only on tablets. bannerView and topWatchesRefresh are assigned in
     * onCreateView.
     */
    private SearchView searchView;
    private WebView bannerView;
    private View topWatchesRefresh;

    private void showHintOverlayIfNeeded() {
        // Phones need only a presenter. Tablets also need myChronoActionView, and without it the
        // hint is skipped.
        if (loginHintPresenter != null &&(!isTablet || myChronoActionView!=null)) {
            if(isTablet) {
                // The hint waits for the next layout pass of the action view. The listener then
                // removes itself, so each call shows the hint at most once.
                myChronoActionView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        loginHintPresenter.showLoginHintIfNeeded();
                        myChronoActionView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
            } else {
                loginHintPresenter.showLoginHintIfNeeded();
            }
        }
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.home_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.home_tracking_action);
    }

    private void refreshTopWatches() {
        // We need to restart the loader to ensure the top watches are reloaded.
        getLoaderManager().restartLoader(ChronoLoaders.TOP_WATCHES_LOADER.getLoaderId(),null,new
                TopWatchesLoaderCallback(getActivity()));
    }

    /**
     * The checks compare the language field against whole language_country strings, ignoring case.
     * They match only a Locale whose language field holds the full tag, as a single-argument
     * constructor produces. The result only drives number formatting of the total watch
     * count.
     */
    private Locale getCurrentLocale(){
        // Example: a Locale built as new Locale("se_SE") has the lowercased language field
        // "se_se". The third check matches it and yields Locale("sv", "SE"). Its language "sv"
        // then matches none of the later checks.
        Locale loc = ServiceFactory.getInstance().getResourcesService().getCurrentLocale();
        // Replace invalid language_Country combinations with valid ones
        if(loc.getLanguage().equalsIgnoreCase("cz_CZ")){
            loc = new Locale("cs", "CZ");
        }
        if(loc.getLanguage().equalsIgnoreCase("cz_SK")){
            loc = new Locale("cs", "SK");
        }
        if(loc.getLanguage().equalsIgnoreCase("se_SE")){
            loc = new Locale("sv", "SE");
        }
        if(loc.getLanguage().equalsIgnoreCase("se_FI")){
            loc = new Locale("sv", "FI");
        }
        if(loc.getLanguage().equalsIgnoreCase("zh_HK")){
            loc = new Locale("zh", "TW");
        }
        if(loc.getLanguage().equalsIgnoreCase("en_HK")){
            loc = new Locale("en", "TW");
        }
        if(loc.getLanguage().equalsIgnoreCase("jp_JP")){
            loc = new Locale("ja", "JP");
        }
        return  loc;

    }

    @Override
    public String getTitle() {
        // Tablets use a fixed application string as the title. Phones use the localized
        // "startView.title" value from the resources service.
        return isTablet ? ChronoApplication.getInstance().getResources().getString(R.string.world_watch_market) :
                resourcesService.getStringForKey("startView.title");
    }

    @Override
    protected int getTabletTitleGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected int getTabletTitleTextAppearance() {
        return R.style.TabletHomeTitleStyle;
    }

    @Override
    @NonNull
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.RIGHT;
    }

    @Override
    public void onWatchClicked(long watchId, List<Watch> recentWatch, WatchListHorizontalController.Type type) {
        // The type comes from the controller that reported the click. Top watches open with the
        // extra true flag, and any other type is ignored.
        switch (type) {
            case TOP:
                LOGGER.d("Watch clicked with id : " + watchId);
                trackEvent(R.string.home_topoffers, R.string.home_topoffers_detail, String.valueOf(watchId));
                // The full list is passed along with the clicked id, so the presenter receives the
                // neighbouring watches too.
                ObdaLiaPresenterFactory.getObdaLiaPresenter(fragmentHandler).presentHomeTopWatch(watchId, true, recentWatch);
                break;
            case RECENTLY_VIEWED:
                trackEvent(R.string.home_recentlyViewedItmes);
                ObdaLiaPresenterFactory.getObdaLiaPresenter(fragmentHandler).presentHomeRecentWatches(watchId, recentWatch);
                break;
            default:
                break;
        }
    }

    @Override
    public void onSearchClicked(String query) {
        trackEvent(R.string.home_recentSearches);
        // The query comes from RecentSearchesController, set up as this fragment's listener in
        // onActivityCreated.
        chronoSearch.searchWithKeyword(query, fragmentHandler);
    }

    /**
     * Used only by the tablet SearchView set up in onCreateView. Suggestion and recent-search
     * clicks are only tracked here.
     */
    private ChronoSearchViewManager.ChronoSearchViewListener searchViewListener = new ChronoSearchViewManager.ChronoSearchViewListener() {
        @Override
        public void onRecentSearchClick(String recentSearch) {
            trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_recent_search, recentSearch);
        }

        @Override
        public void onSuggestionClick(String suggestion) {
            trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_suggetions, suggestion);
        }

        @Override
        public void onQueryTextSubmit(String query) {
            HomeFragment.this.chronoSearch.searchWithKeyword(query, fragmentHandler);
            // Clears the field after searching. The false argument stops the cleared text from
            // being submitted again.
            searchView.setQuery("", false);
        }
    };

    /**
     * Drives the top watches section and, on success, triggers the banner load through the
     * handler.
     */
    private class TopWatchesLoaderCallback extends BaseLoaderCallbacks<TopWatches> {

        public TopWatchesLoaderCallback( FragmentActivity context) {
            super(context);
        }

        @Override
        public Loader<TopWatches> onCreateLoader(final int i, final Bundle bundle) {
            super.onCreateLoader(i, bundle);
            // Every new loader, including one from restartLoader, disables the refresh button.
            // onLoadFinished enables it again whether the load failed or not.
            topWatchesRefresh.setEnabled(false);
            return new TopWatchesLoader(HomeFragment.this.getActivity());
        }

        @Override
        protected void onLoadFinished(Loader<TopWatches> loader, TopWatches topWatches, ChronoError chronoError) {
            topWatchesRefresh.setEnabled(true);
            if (chronoError!= null)
            {
                //totalWatches label is always hidden if error occurs
                //Resetting would change the state back to visible
                totalWatches.setVisibility(View.INVISIBLE);
            }
            else
            {
                // Runs before the null check, so the banner load starts after any error-free
                // finish, even one with no top watches data.
                handler.obtainMessage().sendToTarget();
                    if (topWatches != null) {
                        // The total is stored application-wide as well as shown here.
                        ChronoApplication.getInstance().setTotalWatches(topWatches.getTotalWatchNumber());
                        totalWatches.setVisibility(View.VISIBLE);
                        // Formats the total with locale-specific grouping. For example, 12345 is
                        // shown as "12,345" under an English locale. The country count uses plain
                        // Integer.toString without grouping.
                        NumberFormat numberFormat = NumberFormat.getInstance(HomeFragment.this.getCurrentLocale());
                        totalWatches.setParameteresInText(numberFormat.format(topWatches.getTotalWatchNumber()),
                                Integer.toString(topWatches.getTotalCountryNumber()));
                        // Display the top watches
                        if (topWatchesController != null) {
                            topWatchesController.displayRecentlyViewedWatches(topWatches.getTopWatches());
                        }
                    }
            }
        }
    }
    private class BannersLoaderCallback extends BaseLoaderCallbacks<List<Banner>>{

        protected BannersLoaderCallback(FragmentActivity context) {
            super(context);
        }

        @Override
        public Loader<List<Banner>> onCreateLoader(int i, Bundle bundle) {
            super.onCreateLoader(i, bundle);
            // Both values come from the handler's bundle, in pixels, as measured when its message
            // was handled.
            int width = bundle.getInt(WIDTH);
            int height = bundle.getInt(HEIGHT);
            return new BannerLoader(HomeFragment.this.getActivity(),width,height);
        }

        @Override
        protected void onLoadFinished(Loader<List<Banner>> loader, List<Banner> banners, ChronoError chronoError) {
            // Only the first banner's text is rendered, as HTML in UTF-8 with no base URL. An
            // empty list, or the empty list BannerLoader returns on failure, leaves the view
            // unchanged.
            if(banners!=null && !banners.isEmpty()) {
                bannerView.setVisibility(View.VISIBLE);
                bannerView.loadDataWithBaseURL(null, banners.get(0).getText(), "text/html", "UTF-8", null);
            }
        }
    }

}
