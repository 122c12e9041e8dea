/*
 * Shows the filter groups of a search result as a list, lets the user change them and hands the
 * updated result back so the search can run again. The result comes from saved state, from the
 * arguments or later from onSearchSuccess and onMessage, and setupSearchFilters rebuilds the
 * adapter from it each time. Tapping a group opens a price or values sub-screen that shares the
 * FilterChangedCallback instance. When the view is recreated, onActivityCreated merges the saved
 * change into the result and reruns the search. On phones a loader rerun feeds onSearchSuccess; on
 * tablets the rerun is requested through fragmentHandler broadcasts.
 */
package com.branerix.mobile.presentation.search;

import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.presentation.ChronoDrawerActivity;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.FragmentAnimations;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.base.TrustedCheckoutHandledFragment;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filters fragment
 */
public class FiltersFragment extends TrustedCheckoutHandledFragment<BaseFragmentHandler>
    implements FiltersListAdapter.OnFilterGroupClickListener, FiltersListAdapter.OnSearchEventListener,
    FiltersListAdapter.OnTrustedCheckoutCheckedListener, SearchSuccess {
    /**
     * Bundle key for the search result, used in the arguments, the saved state, the outgoing
     * broadcast bundles and the SEARCH_COMPLETE_REQUEST_CODE message read in onMessage.
     */
    public static final String SEARCH_RESULT = "searchResult";
    private static final String FIRST_VISIBLE_ITEM = "firstVisibleItem";
    private static final String TOP_POSITION = "topPosition";
    private SearchResult searchResult;
    private static final Logger LOGGER = LoggerFactory.getInstance(FiltersFragment.class);
    private ListView listView;
    /**
     * Scroll position captured by saveListPosition before a sub-screen replaces this one, and
     * reapplied by setupSearchFilters when the list is rebuilt; both start at 0, the top of the
     * list.
     */
    private int top;
    private int firstVisibleItem;

    /**
     * Stays null until setupSearchFilters runs with a non-null result, so filterDone returns early
     * before that.
     */
    private FiltersListAdapter adapter;
    /**
     * Created in setupSearchFilters with this fragment as its search-success listener, and passed
     * to the phone loader restart in restartLoader.
     */
    private SearchResultLoaderCallback callback;
    /**
     * Set only in onCreateOptionsMenu, and the options menu is requested only when not on a
     * tablet, so it stays null on tablets.
     */
    private MenuItem doneItem;
    /**
     * Created once per fragment instance and handed to each sub-screen, so a change recorded there
     * is still here when this view is recreated.
     */
    private FilterChangedCallback filterChangedCallback = new FilterChangedCallback();
    private SearchChangeListener searchChangeListener;

    /**
     * REQUEST_CODE and REFRESH_REQUEST_CODE are broadcast by filterDone, CHANGED_REQUEST_CODE by
     * onSearchSuccess, and SEARCH_COMPLETE_REQUEST_CODE is the one code onMessage handles.
     */
    public static final int REQUEST_CODE = 2001;
    public static final int CHANGED_REQUEST_CODE = 2002;
    public static final int REFRESH_REQUEST_CODE = 2003;
    public static final int SEARCH_COMPLETE_REQUEST_CODE = 2004;

    /**
     * Creates new FiltersFragment with provided searchResult
     *
     * @param searchResult search result used for search filters and watches
     * @return instance of FiltersFragment
     */
    public static FiltersFragment newInstance(SearchResult searchResult) {
        // The result is stored as a Serializable argument, so onCreate can read it back under
        // SEARCH_RESULT.
        FiltersFragment fragment = new FiltersFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SEARCH_RESULT, searchResult);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates new empty instance of FiltersFragment
     *
     * @return instance of FiltersFragment
     */
    public static FiltersFragment newInstance() {
        // Without arguments searchResult stays null, and setupSearchFilters does nothing until
        // onMessage or onSearchSuccess supplies a result.
        return new FiltersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LOGGER.d("onCreate");
        //get search result from instance state (e.g. orientation change) or arguments (launch FiltersFragment)
        if (savedInstanceState != null) {
            searchResult = (SearchResult) savedInstanceState.getSerializable(SEARCH_RESULT);
        } else if (getArguments() != null) {
            searchResult = (SearchResult) getArguments().getSerializable(SEARCH_RESULT);
        }

        // The Done menu is only used on phones; tablets finish through the fragmentHandler
        // messages instead.
        if (!isTablet) {
            setHasOptionsMenu(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        View view = inflater.inflate(R.layout.filters_fragment, container, false);
        // The layout root must itself be a ListView, or this cast throws ClassCastException.
        listView = (ListView) view;
        return listView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated()");
        // Pan mode applies while this screen is shown, and onDestroy switches the window back to
        // resize mode.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The pending change must be merged before setupSearchFilters runs, because that method
        // clears the flag and the saved bundle; swapping the order would drop the change.
        if (filterChangedCallback.didFilterChanged()) {
            handleFilterChanged();
        }
        setupSearchFilters();

        if (isTablet && fragmentHandler != null) {
            // The literal 2004 is the same value as SEARCH_COMPLETE_REQUEST_CODE, which onResume
            // also registers.
            fragmentHandler.registerSubscriber(2004, this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        trackScreen(R.string.filters_screen_name);
    }

    /**
     * Handle changed filter groups
     */
    private void handleFilterChanged() {

        // Null when no change was saved; otherwise holds a "filterGroup" entry and/or "priceFrom"
        // and "priceTo" strings.
        Bundle bundle = filterChangedCallback.getFilterGroups();

        if (bundle != null) {
            FilterGroup group = (FilterGroup) bundle.getSerializable("filterGroup");
            String priceFrom = bundle.getString("priceFrom");
            String priceTo = bundle.getString("priceTo");

            handleFilterGroup(group);
            // The price range is only applied when both bounds are present; one bound alone is
            // ignored.
            if (priceFrom != null && priceTo != null) {
                handlePriceFilter(priceFrom, priceTo);
            }

            // Runs whenever a bundle was saved, even if it held no group and no complete price
            // range.
            restartLoader();
        }
    }

    /**
     * Configure search filters
     */
    private void setupSearchFilters() {
        LOGGER.d("setupSearchFilters");
        if (searchResult != null) {
            // A new adapter is built on every call, so each new result fully replaces the list;
            // the result must have price stats for the min and max prices.
            adapter =
                new FiltersListAdapter(getActivity(), searchResult.getFilterGroups(),
                    searchResult.getPriceStats().getMinPrice(), searchResult.getPriceStats().getMaxPrice(), isTablet);
            listView.setAdapter(adapter);
            listView.setSelectionFromTop(firstVisibleItem, top);
            adapter.setOnFilterGroupClickListener(this);
            adapter.setOnSearchEventListener(this);
            adapter.setOnTrustedCheckoutCheckedListener(this);
            callback = new SearchResultLoaderCallback(getActivity());
            callback.setSearchSuccessListener(this);
            // Clears both the flag and the saved bundle, so the same change is not merged a second
            // time.
            filterChangedCallback.setFilterChanged(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGGER.d("onResume");
        if (fragmentHandler != null) {
            // Registrations last from resume to pause; onPause removes exactly these three codes.
            fragmentHandler.registerSubscriber(SEARCH_COMPLETE_REQUEST_CODE, this);
            fragmentHandler.registerSubscriber(1000, this);
            fragmentHandler.registerSubscriber(1002, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGGER.d("onPause");
        if (fragmentHandler != null) {
            fragmentHandler.unregisterSubscriber(SEARCH_COMPLETE_REQUEST_CODE, this);
            fragmentHandler.unregisterSubscriber(1000, this);
            fragmentHandler.unregisterSubscriber(1002, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
        outState.putSerializable(SEARCH_RESULT, searchResult);
        outState.putInt(TOP_POSITION, top);
        outState.putInt(FIRST_VISIBLE_ITEM, firstVisibleItem);
    }

    @Override
    public void onStop() {
        LOGGER.d("onStop");
        // The keyboard is hidden before super.onStop runs.
        hideKeyboard();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LOGGER.d("onDestroy");
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        LOGGER.d("onCreateOptionsMenu");
        inflater.inflate(R.menu.filters_menu, menu);
        doneItem = menu.findItem(R.id.filters_done);
        doneItem.setTitle(resourcesService.getStringForKey("global.ready"));
        // While a change is pending, Done stays disabled until onSearchSuccess enables it again.
        if (filterChangedCallback != null && filterChangedCallback.didFilterChanged()) {
            doneItem.setEnabled(false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // filterDone sends the result before popBackStack leaves this screen; the superclass
            // result is returned for every item.
            case R.id.filters_done:
                trackSubActions(R.string.search_filter_done);
                filterDone();
                popBackStack();
                break;
            default:
                // do nothing
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMessage(int requestCode, Bundle arguments) {
        super.onMessage(requestCode, arguments);
        LOGGER.d("onMessage");
        if (requestCode == SEARCH_COMPLETE_REQUEST_CODE) {
            //search completed, show filters of the new result
            searchResult = (SearchResult) arguments.getSerializable(SEARCH_RESULT);
            setupSearchFilters();
        }
    }

    /**
     * Update filter groups
     */
    private void handleFilterGroup(FilterGroup group) {
        if (group != null) {
            LOGGER.d("handleFilterGroup");
            // Every group whose name matches is replaced, not only the first; for example, with
            // groups [brand, color], a changed "color" group replaces the entry at index 1.
            for (int i = 0; i < searchResult.getFilterGroups().size(); i++) {
                if (searchResult.getFilterGroups().get(i).getName().equals(group.getName())) {
                    searchResult.getFilterGroups().set(i, group);
                }
            }
        }
    }

    /**
     * Update filter groups for price range
     */
    private void handlePriceFilter(String priceFrom, String priceTo) {
        LOGGER.d(String.format("handlePriceFilter(priceFrom = %s, priceTo = %s)", priceFrom, priceTo));
        //remember whether price from / price to groups exist, so that missing ones get added
        boolean priceFromFound = false;
        boolean priceToFound = false;
        // Each group named "priceFrom" or "priceTo" is rebuilt from the new string, and a missing
        // one is appended at the end. For example, [brand, priceFrom] with 100 and 500 becomes
        // [brand, priceFrom(100), priceTo(500)].
        for (int i = 0; i < searchResult.getFilterGroups().size(); i++) {
            if (searchResult.getFilterGroups().get(i).getName().equals("priceFrom")) {
                searchResult.getFilterGroups().set(i, FilterGroup.createPriceFromFilterGroup(priceFrom));
                priceFromFound = true;
            }
            if (searchResult.getFilterGroups().get(i).getName().equals("priceTo")) {
                searchResult.getFilterGroups().set(i, FilterGroup.createPriceToFilterGroup(priceTo));
                priceToFound = true;
            }
        }
        if (!priceFromFound) {
            searchResult.getFilterGroups().add(FilterGroup.createPriceFromFilterGroup(priceFrom));
        }
        if (!priceToFound) {
            searchResult.getFilterGroups().add(FilterGroup.createPriceToFilterGroup(priceTo));
        }
    }

    /**
     * Restart search results loader with actual filters
     */
    private void restartLoader() {
        LOGGER.d("restartLoader");
        // Tablets broadcast code 5000 with no bundle. Phones need a target fragment, whose search
        // loader is restarted with the selected filter map.
        if (isTablet) {
            fragmentHandler.broadcast(5000, null);
        } else {
            Bundle bundle = new Bundle();
            setBundleArguments(bundle, searchResult);
            getTargetFragment().getLoaderManager().restartLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, bundle,
                callback);
        }
    }

    /**
     * Sets arguments for loader Bundle bundle - Bundle arguments for search result Loader SearchResult searchResult -
     * Search result object with filter groups
     */
    private void setBundleArguments(Bundle bundle, SearchResult searchResult) {
        // The loader gets the filters under "searchFilter" as a serialized group-to-filters map.
        bundle.putSerializable("searchFilter", createFilterMap(searchResult));
    }

    /**
     * Creates a map with groups and their selected filters
     *
     * @param searchResult Search result object
     */
    private HashMap<FilterGroup, List<Filter>> createFilterMap(SearchResult searchResult) {
        // Only groups with at least one selected filter become keys. For example, a group with
        // filters A(selected), B and C(selected) maps to [A, C]; a null result or null group list
        // gives an empty map.
        HashMap<FilterGroup, List<Filter>> filters = new HashMap<FilterGroup, List<Filter>>();
        if (searchResult == null || searchResult.getFilterGroups() == null) {
            return filters;
        }
        for (FilterGroup filterGroup : searchResult.getFilterGroups()) {
            if (filterGroup.getFilters() != null) {
                for (Filter filter : filterGroup.getFilters()) {
                    if (filter.isSelected()) {
                        if (!filters.containsKey(filterGroup)) {
                            filters.put(filterGroup, new ArrayList<Filter>());
                        }
                        filters.get(filterGroup).add(filter);
                    }
                }
            }
        }
        return filters;
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.search_filter_tracking_action);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        return TabletFragmentPosition.LEFT;
    }

    @NonNull
    @Override
    public ChronoOrientation getPermittedOrientation() {
        return ChronoOrientation.PORTRAIT;
    }

    @Override
    public void onFilterGroupClicked(FilterGroup filterGroup) {
        // The tap is tracked with the group name as label before the sub-screen opens.
        String category = getString(R.string.search_tracking_category);
        String action = getString(R.string.search_filter_attributes);
        String label = filterGroup.getName();
        tracker.send(category, action, label);

        HandledFragment<?> filterAdditionalFragment;
        // The position is saved before the replacement tears down this list, so setupSearchFilters
        // can restore it on return.
        saveListPosition();
        hideKeyboard();
        // The "price" group opens the price screen with the whole result, and any other group
        // opens the values screen with just that group; both get the shared change callback.
        if ("price".equals(filterGroup.getName())) {
            // price filter group clicked
            filterAdditionalFragment = FilterPriceFragment.newInstance(searchResult);

            ((FilterPriceFragment) filterAdditionalFragment).setFilterChangedCallback(filterChangedCallback);
        } else {
            filterAdditionalFragment = FilterValuesFragment.newInstance(filterGroup);
            ((FilterValuesFragment) filterAdditionalFragment).setFilterChangedCallback(filterChangedCallback);
        }
        //if we have fragment values or FilterPriceFragment than show it with animation
        replaceFragmentsToBackstackWithAnimation(getFiltersAnimation(), filterAdditionalFragment);
    }

    /**
     * Get animations for clicking on filter group
     *
     * @return Animations object
     */
    private FragmentAnimations getFiltersAnimation() {
        FragmentAnimations.Builder builder = new FragmentAnimations.Builder();
        builder.setInAnimation(R.anim.slide_in)
            .setOutAnimation(R.anim.slide_out)
            .setPopInAnimation(R.anim.pop_slide_in)
            .setPopOutAnimation(R.anim.pop_slide_out);

        return builder.build();
    }

    /**
     * Save list position
     */
    private void saveListPosition() {
        firstVisibleItem = listView.getFirstVisiblePosition();
        // The offset is measured from inside the padding so setSelectionFromTop restores the same
        // pixel position; for example, child top 40 with padding 8 saves 32. With no visible child
        // it falls back to 0.
        top = listView.getChildAt(0) != null ? listView.getChildAt(0).getTop() - listView.getPaddingTop() : 0;
    }

    @Override
    public boolean onBackPressed() {
        super.onBackPressed();
        LOGGER.d("onBackPressed");
        trackEvent(R.string.search_filter_back_button);
        // Back also sends the current result, just as Done does.
        filterDone();
        return false;
    }

    private void filterDone() {
        hideKeyboard();
        // Before setupSearchFilters has run with a search result there is no adapter and no result
        // to hand back, so nothing is sent. A null narrow-by text counts as unchanged.
        if (adapter == null) {
            return;
        }
        // A non-null narrow-by text that differs from the query is treated as a new search: it
        // becomes the query, then tablets broadcast REFRESH_REQUEST_CODE and phones rerun the
        // loader. Otherwise the result is broadcast unchanged under REQUEST_CODE; with no
        // fragmentHandler nothing is sent.
        if (adapter.getNarrowByText() != null && !adapter.getNarrowByText().equals(searchResult.getQuery())
            && fragmentHandler != null) {
            searchResult.setQuery(adapter.getNarrowByText());

            //Send request for search to tablet search fragment with watch results
            if (isTablet) {
                Bundle bundle = new Bundle();
                bundle.putSerializable(SEARCH_RESULT, searchResult);
                fragmentHandler.broadcast(REFRESH_REQUEST_CODE, bundle);
            } else { //Send request for search to phone activity with watch results
                restartLoader();
            }
        } else if (fragmentHandler != null) {
            //send the current searchResult to the subscribers
            Bundle bundle = new Bundle();
            bundle.putSerializable(SEARCH_RESULT, searchResult);
            fragmentHandler.broadcast(REQUEST_CODE, bundle);
        }
    }

    @Override
    public void onSearchStarted() {
        trackSubActions(R.string.search_filter_search_input, R.string.search_filter_search_input_search_button);
        hideKeyboard();
    }

    @Override
    public void onSearchSuccess(SearchResult searchResult) {
        LOGGER.d("onSearchSuccess");
        // doneItem exists only on phones, so only there does a finished search re-enable Done.
        if (doneItem != null) {
            doneItem.setEnabled(true);
            if (filterChangedCallback != null) {
                filterChangedCallback.setFilterChanged(false);
            }
        }
        // The new result replaces the old one, and the list is rebuilt from it at the saved scroll
        // position.
        this.searchResult = searchResult;
        setupSearchFilters();

        // The change is announced only when the new result has at least one watch; an empty result
        // triggers neither the broadcast nor the listener.
        if (fragmentHandler != null && searchResult.getWatches() != null && searchResult.getWatches().size() > 0) {
            fragmentHandler.broadcast(CHANGED_REQUEST_CODE, null);
            if(searchChangeListener != null){
                searchChangeListener.onSearchChanged();
            }
        }
    }

    @Override
    public void onQueryChanged() {
        //filter by query
        restartLoader();
    }

    @Override
    public void onFocusChanged() {
        //track for focus change
        trackSubActions(R.string.search_filter_search_input);
    }

    @Override
    public void onCheckoutCheckChange(boolean isChecked) {
        // Toggling the option is tracked as selected or unselected, then the search reruns with
        // the current filters.
        trackEvent(R.string.search_filter_tracking_action, isChecked ? R.string.tc_filter_selected : R.string.tc_filter_unselected);
        restartLoader();
    }

    @Override
    public void onCheckoutInfoSelected() {
        // The info flag is set only around the overlay call and then reset; the host activity must
        // be a ChronoDrawerActivity or the cast throws.
        trackEvent(R.string.search_filter_tracking_action, R.string.tc_info);
        ((ChronoDrawerActivity) getActivity()).getTrustedCheckoutHandler().shouldReplaceInfo(true);
        showTrustedCheckoutInfoOverlay();
        ((ChronoDrawerActivity) getActivity()).getTrustedCheckoutHandler().shouldReplaceInfo(false);
    }

    /**
     * Callback for filter change. The changes are kept in a Bundle holding either a changed filter group or a price
     * range (priceFrom and priceTo).
     */
    public static class FilterChangedCallback {
        /**
         * The flag starts false; the bundle holds the change last reported by a sub-screen.
         */
        private boolean filterChanged = false;
        private Bundle filterGroups;

        /**
         * Checks if filter changed
         *
         * @return true if filter changed
         */
        public boolean didFilterChanged() {
            return filterChanged;
        }

        /**
         * Get filter groups for changing
         *
         * @return Bundle with FilterGroup and/or price range with changed filters
         */
        public Bundle getFilterGroups() {
            return filterGroups;
        }

        /**
         * Set filter changed true or false; false also clears the saved changes
         */
        public void setFilterChanged(boolean b) {
            // Passing false also drops the saved bundle, while true keeps whatever bundle is
            // already stored.
            filterChanged = b;
            if (!b) {
                filterGroups = null;
            }
        }

        /**
         * Sets filter changed flag and saves changed filters
         */
        public void setFilterChanged(boolean b, Bundle filters) {
            // The bundle is stored as given; a null bundle with a true flag makes
            // handleFilterChanged do nothing except clear the flag later.
            filterChanged = b;
            filterGroups = filters;
        }
    }

    /**
     * Called from onSearchSuccess, after the CHANGED_REQUEST_CODE broadcast, when the new result
     * holds watches.
     */
    public interface SearchChangeListener {
        void onSearchChanged();
    }

    public void setSearchChangeListener(SearchChangeListener searchChangeListener) {
        // The listener is optional; when none is set, onSearchSuccess skips the call.
        this.searchChangeListener = searchChangeListener;
    }
}
