/*
 * Shows watch search results, either as a paged, sortable list with header and footer views or,
 * when the layout holds a gallery view, as a gallery of watches. A logged-in user can also save
 * the current search or overwrite a saved one. onCreate turns the factory arguments (text,
 * manufacturer, model, condition mode, checkout flag, saved search) into filter groups.
 * createFilterMap folds those groups into the request bundle that every load passes to the search
 * loader, which lives on the target fragment's LoaderManager. Results come back through
 * onSearchSuccess, which picks the list, a no-result or did-you-mean panel, or the gallery, and
 * broadcasts them on tablets. Sort, paging and filter clicks, and handler messages received while
 * resumed, restart that loader, while the inner SavedSearches object drives the save dialogs and
 * loaders and keeps the menu item in step.
 */
package com.branerix.mobile.presentation.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.loader.content.Loader;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches.Search;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.model.TCFilterGroup;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.model.User;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.ChronoOrientation;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.home.TopWatchesGallery;
import com.branerix.mobile.presentation.mychrono.LoginFragment;
import com.branerix.mobile.presentation.mychrono.SaveSearchesChanged;
import com.branerix.mobile.presentation.mychrono.UserStatusBroadcastReceiver;
import com.branerix.mobile.presentation.mychrono.UserStatusListener;
import com.branerix.mobile.presentation.obdalia.ObdaLiaPresenterFactory;
import com.branerix.mobile.presentation.widgets.IosStringFormatter;
import com.branerix.mobile.presentation.widgets.LocalizableTextView;
import com.branerix.mobile.presentation.widgets.LocalizedButton;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One instance receives search results, login and logout events, both save-dialog callbacks and
 * filter-change notices, so all of them read and write the same fields below.
 */
public class SearchResultFragment extends HandledFragment<BaseFragmentHandler> implements SearchSuccess, UserStatusListener, SaveSearchDialogListener, AskOverrideDialogListener, FiltersFragment.SearchChangeListener {

    private static final Logger LOGGER = LoggerFactory.getInstance(SearchResultFragment.class);


    /**
     * Argument keys written by the newInstance factories and read in onCreate; SEARCH_TEXT and
     * SAVED_SEARCH are also reused as keys in the saved instance state.
     */
    public static final String SEARCH_TEXT = "search_text";
    public static final String SEARCH_MODE = "searchMode";
    public static final String SEARCH_MANUFACTURER = "searchManufacturer";
    public static final String SEARCH_MODEL = "searchModel";
    public static final String SAVED_SEARCH = "savedSearch";

    /**
     * Used both as an argument key and a saved-state key; onCreate reads it with a default of -1,
     * meaning no watch is selected yet.
     */
    public static final String SELECTED_WATCH = "selectedWatchId";

    public static final String SAVE_SEARCH_ACTIVE = "save_search";
    /**
     * Has three roles: the saved-state key for sortOrder, the parameter name searched for in a
     * saved search's parameter string, and the filter group name that updateSortOrderFilter
     * rewrites.
     */
    private static final String SORT_ORDER = "sortorder";
    /**
     * Filter group name matched in onMessage to send a tracking event with the free-text query
     * value.
     */
    private static final String QUERY = "query";
    private static final String ASK_OVERWRITE_SEARCH = "askOverwriteSearch";
    private static final String IS_SEARCH_FOR_WATCH_DETAILS = "isSaveFromDetails";
    private static final String FIRST_VISIBLE_ITEM = "firstVisibleItem";
    /**
     * Key in the shared preferences manager, not in a bundle, so the flag read by isFirstTime() is
     * shared by every instance of this fragment.
     */
    private static final String FIRST_TIME = "first_time";
    private static final String TCO_SEARCH = "tcoSearch";
    /**
     * Read in onCreate only inside the manufacturer branch, so a reference id without a
     * manufacturer argument is ignored.
     */
    private static final String SEARCH_REFERENCE_ID = "deepLinkReferenceId";

    /**
     * Both delays are in milliseconds: list taps are ignored for 300 ms after one is handled, and
     * the sort buttons stay disabled for 600 ms after one is pressed.
     */
    private static final int ENABLE_LIST_ITEM_DELAY = 300;
    private static final int ENABLE_VIEW_HANDLER_DELAY = 600;

    /**
     * Subscriber code registered in onResume; when this message arrives, onMessage reloads the
     * current filters.
     */
    public static final int REFRESH_SEARCH_REQUEST_CODE = 5000;


    private SearchResultListAdapter adapter;
    private ListView resultListView;
    private View footerView;
    private View headerView;
    private View explanationHeaderView;
    private RadioButton relevanceButton;
    private RadioButton dateButton;
    private RadioButton priceButton;
    private ImageButton firstPageButton;
    private ImageButton previousPageButton;
    private ImageButton nextPageButton;
    private ImageButton lastPageButton;
    private ImageButton nextPageHeaderButton;
    private ImageButton lastPageHeaderButton;
    private TextView pageNumber;
    private TextView pageNumberHeader;
    /**
     * Runs the delayed EnableViewRunnable that turns the three sort buttons back on.
     */
    private Handler enableViewHandler;

    private RelativeLayout didYouMeanLayout;
    private RelativeLayout didYouMeanButton;
    private TextView didYouMeanText;
    private LocalizableTextView messageNoResult;
    private TextView queryText;

    private View searchNumberHeaderView;
    private TextView searchNumberTextView;

    /**
     * Row index of the tapped watch with the header offset taken out, passed on to the presenter
     * in onWatchSelected.
     */
    private int selectedPosition;
    private TopWatchesGallery topWatchesGallery;
    private MenuItem saveSearchItem;
    private SearchClickListener searchClickListener = new SearchClickListener();
    private SaveSearchesChanged saveSearchesChanged;
    /**
     * Inner-class instance, so its methods read and write this fragment's fields directly.
     */
    private SavedSearches savedSearches = new SavedSearches();
    /**
     * Set by the menu tap and cleared only once a logged-in save dialog is shown, so a tap made
     * while logged out makes onLogin resume the save.
     */
    private boolean saveSearchItemClicked = false;
    /**
     * When true, the next result raises a toast with the result count and then clears the flag;
     * restoreInstanceState sets it false so a recreated fragment does not repeat the toast.
     */
    private boolean showMessage = true;
    /**
     * Drives the save menu item's enabled state and icon through refreshSaveSearchState; false
     * while an opened saved search is unchanged or after a save.
     */
    private boolean isSaveSearchActive = true;
    private boolean isMyChronoTCO;
    /**
     * Per-instance flag, separate from the persisted isFirstTime(); it makes onResume call
     * firstInStackDisplayed only on the first resume.
     */
    private boolean isFirstTime = true;
    /**
     * The saved search that overwriteSearch updates; set from the opening saved search, from
     * restored state, or by a new save.
     */
    private Search currentSearch;
    /**
     * Saved search this fragment was opened with or restored from; while it is set, a non-empty
     * result re-enables saving only if the explanation changed.
     */
    private Search saveSearch;
    /**
     * Latest result received; its filter groups are reused for sort, paging and refresh reloads
     * and by buildSearchParams, and it is null when the fragment was created without arguments.
     */
    private SearchResult searchResult;
    /**
     * List-mode result handed to FiltersFragment, replaced by the filtered result delivered with
     * message 2001.
     */
    private SearchResult lastSearchResult;
    private String explanation;
    private boolean isFullScreen;
    /**
     * Bundle passed to initLoader in onActivityCreated; it is also reassigned by every later
     * setBundleArguments call.
     */
    private Bundle requestBundle;
    /**
     * When true, the save action opens the overwrite question instead of the plain save dialog.
     */
    private boolean askOverwriteSearch;
    private long selectedWatchId;
    private Handler handler;
    /**
     * Sort code as mapped by the header buttons: 0 relevance, 1 price, 5 date.
     */
    private int sortOrder;
    private boolean isSearchForObdaLia;
    /**
     * List position or gallery page restored after a load; each user-triggered reload resets it to
     * 0.
     */
    private int firstVisibleItem;
    private String searchText;
    /**
     * Loader callback created in onActivityCreated and replaced on a did-you-mean click; onStop
     * clears its listener and onResume sets it again.
     */
    private SearchResultLoaderCallback callback;


    /**
     * Second paging bar, inflated from the footer layout, shown as the list header on pages after
     * the first.
     */
    private View newHeaderView;


    /**
     * Free-text search; onCreate turns the text into a query filter group and uses it as the
     * title.
     */
    static SearchResultFragment newInstance(String searchText) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString(SEARCH_TEXT, searchText);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    public static SearchResultFragment newInstance(Manufacturers.Manufacturer manufacturer, SearchMode searchMode) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_MANUFACTURER, manufacturer);
        bundle.putInt(SEARCH_MODE, searchMode.value);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * Carries no mode key, so onCreate falls back to SearchMode.Any and adds no condition filter
     * group.
     */
    public static SearchResultFragment newInstance(Manufacturers.Manufacturer manufacturer, String referenceId) {
		SearchResultFragment searchResultFragment = new SearchResultFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable(SEARCH_MANUFACTURER, manufacturer);
		bundle.putString(SEARCH_REFERENCE_ID, referenceId);
		searchResultFragment.setArguments(bundle);
		return searchResultFragment;
	}

    public static SearchResultFragment newInstance(TopModels.Model model, SearchMode searchMode) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(SEARCH_MODEL, model);
        bundle.putInt(SEARCH_MODE, searchMode.value);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * The saved search is stored as a Serializable and rebuilt into filter groups from its
     * parameter string in onCreate.
     */
    public static SearchResultFragment newInstance(com.branerix.mobile.model.SavedSearches.Search search) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(SAVED_SEARCH, search);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    public static SearchResultFragment newInstance(long watchId) {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SELECTED_WATCH, watchId);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * onCreate checks only that the key is present, not the stored value.
     */
    public static SearchResultFragment newTrustedCheckoutInstance() {
        SearchResultFragment searchResultFragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(TCO_SEARCH, true);
        searchResultFragment.setArguments(bundle);
        return searchResultFragment;
    }

    /**
     * With no arguments, onCreate leaves searchResult null, builds an empty filter map and titles
     * the screen with the all-manufacturer string.
     */
    public static SearchResultFragment newInstance() {
        return new SearchResultFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handlers must exist before any list tap or result can post to them.
        createHandlers();
        Bundle bundle = new Bundle();

        if (getArguments() != null) {
            // A fresh result holding only filter groups; it describes the first request, not a
            // response.
            searchResult = new SearchResult();
            searchResult.setFilterGroups(new ArrayList<FilterGroup>());
            int modeValue = getArguments().getInt(SEARCH_MODE, SearchMode.Any.value);
            // Indexes values() by the stored int, so each mode's value must equal its ordinal; a
            // missing key gives Any.
            SearchMode searchMode = SearchMode.values()[modeValue];

            if (getArguments().containsKey(SEARCH_TEXT)) {
                String text = getArguments().getString(SEARCH_TEXT);
                searchResult.getFilterGroups().add(FilterGroup.createQueryFilterGroup(text));
                searchText = text;
            }
            if (getArguments().containsKey(SEARCH_MANUFACTURER)) {
                Manufacturers.Manufacturer manufacturer = getArguments().getParcelable(SEARCH_MANUFACTURER);
                searchResult.getFilterGroups().add(FilterGroup.createManufacturerFilterGroup(manufacturer.getId()));
                searchText = manufacturer.getDisplayableName();
                // The reference id group is built with the manufacturer id as well, so it is only
                // added together with a manufacturer.
                if (getArguments().containsKey(SEARCH_REFERENCE_ID)) {
                    searchResult.getFilterGroups().add(FilterGroup.createReferenceIdFilterGroup(getArguments().getString(SEARCH_REFERENCE_ID), manufacturer.getId()));
                }
            }
            if (getArguments().containsKey(SEARCH_MODEL)) {
                TopModels.Model model = getArguments().getParcelable(SEARCH_MODEL);
                // A model search adds two groups, the model's manufacturer and the model itself.
                searchResult.getFilterGroups().add(FilterGroup.createManufacturerFilterGroup(model.getManufacturerId()));
                searchResult.getFilterGroups().add(FilterGroup.createModelFilterGroup(model.getId()));
                searchText = model.getManufacturerName() + " " + model.getDisplayableName();
            }
            // Only Used and New add a condition group; any other non-Any mode falls through the
            // switch and adds nothing.
            if (searchMode != SearchMode.Any) {
                switch (searchMode) {
                    case Used: {
                        searchResult.getFilterGroups().add(FilterGroup.createConditionUsedFilterGroup());
                        break;
                    }
                    case New: {
                        searchResult.getFilterGroups().add(FilterGroup.createConditionNewFilterGroup());
                        break;
                    }
                }
            }
            isMyChronoTCO = getArguments().containsKey(TCO_SEARCH);
            if (isMyChronoTCO) {
                TCFilterGroup tcFilterGroup = FilterGroup.createTrustedCheckoutFilterGroupForSearch();
                searchResult.getFilterGroups().add(tcFilterGroup);
            }
            selectedWatchId = getArguments().getLong(SELECTED_WATCH, -1);

            // Opening a saved search disables the save item until something changes, takes the
            // sort order and filters from its parameter string, and routes the next save to the
            // overwrite question.
            saveSearch = (Search) getArguments().getSerializable(SAVED_SEARCH);
            if (saveSearch != null) {
                isSaveSearchActive = false;
                searchText = saveSearch.getName();
                sortOrder = savedSearches.getSortOrderForSavedSearch(saveSearch.getSearchParams());
                searchResult.getFilterGroups().addAll(savedSearches.buildFilerGroupFromSavedSearch(saveSearch.getSearchParams()));
                askOverwriteSearch = true;
                currentSearch = saveSearch;
            }
            // The sort group is added last in every argument case; it carries the saved search's
            // order or the default 0.
            searchResult.getFilterGroups().add(FilterGroup.createSortFilterGroup(sortOrder));
        } else {
            searchText = resourcesService.getStringForKey("all.manufacturer");
        }

        // When searchResult is null the bundle gets an empty filter map.
        setBundleArguments(bundle, searchResult);
        if (savedInstanceState != null) {
            // Runs after the arguments are read, so restored values such as sortOrder and the
            // saved search win over them.
            restoreInstanceState(savedInstanceState);
            firstVisibleItem = savedInstanceState.getInt(FIRST_VISIBLE_ITEM, 0);
        } else {
            firstVisibleItem = 0;
        }
    }

    private void createHandlers() {
        enableViewHandler = new Handler();
        // A message to this handler presents the selected watch; showSearchResultList sends one so
        // the presentation runs after the list adapter has been set.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                onWatchSelected();
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        LOGGER.d("onStart");
        trackScreen(R.string.search_results_screen_name);
        // The persisted flag is null until first stored; setting it to true here lets
        // showExplanationHeader unbox it without a null.
        if (isFirstTime() == null) {
            setIsFirstTime(true);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LOGGER.d("onCreateView");
        // The inflated layout decides the mode: if it contains the gallery, the fragment runs full
        // screen and builds none of the list views.
        View view = inflater.inflate(R.layout.search_result_fragment, null);

        isFullScreen = view.findViewById(R.id.top_watches_gallery) != null;
        if (!isFullScreen) {

            // isSearchForObdaLia must be set through its setter, or restored, before this
            // runs. Otherwise the options menu is added.
            if (isSearchForObdaLia == false) {
                setHasOptionsMenu(true);
            }

            // The header, paging and count views below are inflated detached and only added to the
            // list later by showSearchResultList and setListHeaderView.
            resultListView = ((ListView) view.findViewById(R.id.result_list_view));
            final UserService userService = ServiceFactory.getInstance().getUserService();
            final User user = userService.getLoggedInUser();

            headerView = inflater.inflate(R.layout.header_view, null, false);
            relevanceButton = ((RadioButton) headerView.findViewById(R.id.relevance_button));
            relevanceButton.setText(resourcesService.getStringForKey("watchListView.relevance.label"));
            dateButton = ((RadioButton) headerView.findViewById(R.id.date_button));
            dateButton.setText(resourcesService.getStringForKey("watchListView.date.label"));
            priceButton = ((RadioButton) headerView.findViewById(R.id.price_button));
            priceButton.setText(resourcesService.getStringForKey("price"));
            LocalizedButton filterButton = (LocalizedButton) headerView.findViewById(R.id.filter_button);

            // Replaces the sortOrder set in onCreate with the logged-in user's default, or 0 when
            // nobody is logged in, and checks the matching button.
            sortOrder = user != null ? user.getDefaultSortorder() : 0;
            if (sortOrder == 5) {
                dateButton.setChecked(true);
            } else if (sortOrder == 1) {
                priceButton.setChecked(true);
            } else {
                relevanceButton.setChecked(true);
            }


            // Same layout as the footer, so its buttons share the footer's ids and the click
            // listener cannot tell the two bars apart.
            newHeaderView = inflater.inflate(R.layout.footer_view, null, false);
            ImageButton firstPageHeaderButton = ((ImageButton) newHeaderView.findViewById(R.id.first_page_button));
            ImageButton previousPageHeaderButton = ((ImageButton) newHeaderView.findViewById(R.id.previous_page_button));
            nextPageHeaderButton = ((ImageButton) newHeaderView.findViewById(R.id.next_page_button));
            lastPageHeaderButton = ((ImageButton) newHeaderView.findViewById(R.id.last_page_button));
            pageNumberHeader = (TextView) newHeaderView.findViewById(R.id.page_number);

            explanationHeaderView = inflater.inflate(R.layout.explanation_header_view, null, false);

            searchNumberHeaderView = inflater.inflate(R.layout.search_number_header_view, null, false);
            searchNumberTextView = (TextView) searchNumberHeaderView.findViewById(R.id.search_result_number);

            resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                boolean clicked;
                Handler handler = new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        clicked = false;
                    }
                };

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Header and footer rows carry no watch.
                    if (!(parent.getItemAtPosition(position) instanceof Watch)) {
                        return;
                    }
                    if (!clicked) {
                        // Example: with two header views and a tap at position 2, selectedPosition
                        // is 2 - (2 - 1) = 1.
                        selectedPosition = position - (resultListView.getHeaderViewsCount() - 1);
                        clicked = true;
                        // ignore further clicks for a short delay
                        handler.sendEmptyMessageDelayed(0, ENABLE_LIST_ITEM_DELAY);
                        Watch watch = (Watch) parent.getItemAtPosition(position);
                        LOGGER.d("Watch clicked with id : " + watch.getId());
                        trackEvent(R.string.search_tracking_action, R.string.search_tracking_detail, String.valueOf(watch.getId()));
                        selectedWatchId = watch.getId();
                        // The adapter highlights the new watch before the presenter shows it.
                        adapter.setSelectedWatchId(selectedWatchId);
                        adapter.notifyDataSetChanged();
                        onWatchSelected();
                    }
                }
            });

            footerView = inflater.inflate(R.layout.footer_view, null, false);
            firstPageButton = ((ImageButton) footerView.findViewById(R.id.first_page_button));
            previousPageButton = ((ImageButton) footerView.findViewById(R.id.previous_page_button));
            nextPageButton = ((ImageButton) footerView.findViewById(R.id.next_page_button));
            lastPageButton = ((ImageButton) footerView.findViewById(R.id.last_page_button));
            pageNumber = (TextView) footerView.findViewById(R.id.page_number);

            // Panel shown instead of the list when a search returns no watches; it holds the query
            // text, the suggestion button and the hints.
            didYouMeanLayout = (RelativeLayout) view.findViewById(R.id.did_you_mean_include_layout);
            queryText = (TextView) didYouMeanLayout.findViewById(R.id.query_text);
            didYouMeanButton = (RelativeLayout) didYouMeanLayout.findViewById(R.id.did_you_mean_button);
            didYouMeanText = (TextView) didYouMeanButton.findViewById(R.id.did_you_mean_text);
            messageNoResult = (LocalizableTextView) didYouMeanLayout.findViewById(R.id.message_no_result);

            relevanceButton.setOnClickListener(searchClickListener);
            dateButton.setOnClickListener(searchClickListener);
            priceButton.setOnClickListener(searchClickListener);

            firstPageButton.setOnClickListener(searchClickListener);
            previousPageButton.setOnClickListener(searchClickListener);
            nextPageButton.setOnClickListener(searchClickListener);
            lastPageButton.setOnClickListener(searchClickListener);

            // Some layouts put a second set of sort buttons in the panel; they share
            // searchClickListener, so they behave like the list header buttons.
            View headerButtonsView = didYouMeanLayout.findViewById(R.id.headerButtonsView);
            if (headerButtonsView != null) {
                RadioButton relevance_button = ((RadioButton) headerButtonsView.findViewById(R.id.relevance_button));
                relevance_button.setText(resourcesService.getStringForKey("watchListView.relevance.label"));
                RadioButton date_button = ((RadioButton) headerButtonsView.findViewById(R.id.date_button));
                date_button.setText(resourcesService.getStringForKey("watchListView.date.label"));
                RadioButton price_button = ((RadioButton) headerButtonsView.findViewById(R.id.price_button));
                price_button.setText(resourcesService.getStringForKey("price"));
                relevance_button.setOnClickListener(searchClickListener);
                date_button.setOnClickListener(searchClickListener);
                price_button.setOnClickListener(searchClickListener);
                View filter_button = headerButtonsView.findViewById(R.id.filter_button);
                if (filter_button != null) {
                    filter_button.setOnClickListener(searchClickListener);
                }
            }

            // The filter button is optional in the header layout.
            if (filterButton != null) {
                filterButton.setOnClickListener(searchClickListener);
            }
            firstPageHeaderButton.setOnClickListener(searchClickListener);
            previousPageHeaderButton.setOnClickListener(searchClickListener);
            nextPageHeaderButton.setOnClickListener(searchClickListener);
            lastPageHeaderButton.setOnClickListener(searchClickListener);
        } else {
            // In gallery mode the list fields stay null, so every list-only method must be reached
            // only when isFullScreen is false, as onSearchSuccess checks.
            topWatchesGallery = (TopWatchesGallery) view.findViewById(R.id.top_watches_gallery);
        }


        return view;
    }

    private void onWatchSelected() {
        LOGGER.d("onWatchSelected");
        // The presenter is obtained from the factory for the current fragment handler and gets the
        // watch id and its adjusted row position.
        ObdaLiaPresenterFactory.getObdaLiaPresenter(fragmentHandler).presentSearchObdaLia(selectedWatchId, true, selectedPosition);
    }


    /**
     * Linear scan that returns the first index whose id matches, or -1 when the id is absent, as
     * with the -1 "none" id.
     */
    public int getWatchPositionInList(long watchId, List<Watch> listOfWatches) {
        for (int i = 0; i < listOfWatches.size(); i++) {
            Watch currentWatch = listOfWatches.get(i);
            if (watchId == currentWatch.getId()) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LOGGER.d("onActivityCreated");
        if (isFullScreen) {
            // Full-screen mode hides the action bar, so that screen shows no menu.
            getActivity().getActionBar().hide();
        }

        callback = new SearchResultLoaderCallback(getActivity());
        callback.setSearchSuccessListener(this);
        if (getTargetFragment() != null && getTargetFragment().isAdded()) {
            // The loader lives on the target fragment's LoaderManager; without an added target
            // fragment no first load starts here. initLoader reuses an existing loader with this
            // id instead of creating a new one.
            getTargetFragment().getLoaderManager().initLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, requestBundle, callback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LOGGER.d("onResume");
        // The base handler hears about this fragment only on its first resume.
        if (isFirstTime) {
            isFirstTime = false;
            fragmentHandler.firstInStackDisplayed();
        }
        UserStatusBroadcastReceiver.registerListener(this);
        if (isFullScreen) {
            trackEvent(R.string.search_tracking_action, R.string.search_tracking_fullscreen);
        }
        // Reattaches the listener that onStop cleared so results reach this fragment again.
        callback.setSearchSuccessListener(this);
        if (fragmentHandler != null) {
            // Each code registered here is unregistered in onPause, so a new code handled in
            // onMessage must be added to both lists.
            fragmentHandler.registerSubscriber(2001, this);
            fragmentHandler.registerSubscriber(2002, this);
            fragmentHandler.registerSubscriber(2003, this);
            fragmentHandler.registerSubscriber(REFRESH_SEARCH_REQUEST_CODE, this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LOGGER.d("onPause");
        UserStatusBroadcastReceiver.unregisterListener(this);

        if (fragmentHandler != null) {
            fragmentHandler.unregisterSubscriber(2001, this);
            fragmentHandler.unregisterSubscriber(2002, this);
            fragmentHandler.unregisterSubscriber(2003, this);
            fragmentHandler.unregisterSubscriber(REFRESH_SEARCH_REQUEST_CODE, this);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        LOGGER.d("onSaveInstanceState");
        // When saveSearch is set it is written under the same key afterwards, so it replaces
        // currentSearch in the saved state.
        outState.putSerializable(SAVED_SEARCH, currentSearch);
        outState.putBoolean(ASK_OVERWRITE_SEARCH, askOverwriteSearch);
        outState.putString(SEARCH_TEXT, searchText);
        if (saveSearch != null) {
            outState.putSerializable(SAVED_SEARCH, saveSearch);
        }
        outState.putInt(SORT_ORDER, sortOrder);
        outState.putBoolean(SAVE_SEARCH_ACTIVE, isSaveSearchActive);

        // Keeps the gallery page in gallery mode or the first visible list row otherwise; both go
        // out under the same key.
        if (topWatchesGallery != null) {
            firstVisibleItem = topWatchesGallery.getCurrentItem();
        } else {
            if (resultListView != null) {
                firstVisibleItem = resultListView.getFirstVisiblePosition();
            }
        }

        outState.putLong(SELECTED_WATCH, selectedWatchId);
        outState.putBoolean(IS_SEARCH_FOR_WATCH_DETAILS, isSearchForObdaLia);
        outState.putInt(FIRST_VISIBLE_ITEM, firstVisibleItem);
    }

    @Override
    public void onStop() {
        super.onStop();
        LOGGER.d("onStop");
        // Drops the refresh listener and clears the loader callback's listener; onResume restores
        // only the loader listener.
        saveSearchesChanged = null;
        callback.setSearchSuccessListener(null);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        LOGGER.d("onCreateOptionsMenu");
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.search_result_menu, menu);
        saveSearchItem = menu.findItem(R.id.action_save_search);
        saveSearchItem.setTitle(resourcesService.getStringForKey("searchNameView.title"));

        Drawable drawable = getResources().getDrawable(R.drawable.save_search);
        if (!isSaveSearchActive) {
            drawable = getResources().getDrawable(R.drawable.save_search_05);
        }
        saveSearchItem.setIcon(drawable);
        saveSearchItem.setEnabled(isSaveSearchActive);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the save item is handled here; every item still goes to the superclass.
        switch (item.getItemId()) {
            case R.id.action_save_search:
                saveSearchItemClicked = true;
                savedSearches.saveSearch();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @NonNull
    @Override
    protected TabletFragmentPosition getTabletFragmentPosition() {
        // ObdaLia mode puts this fragment in the left tablet pane, which also suppresses the count
        // toast in showResultMessage.
        return isSearchForObdaLia ? TabletFragmentPosition.LEFT : TabletFragmentPosition.RIGHT;
    }

    /**
     * Bridges the save and overwrite loader callbacks to this fragment and owns the save menu
     * state, the save dialogs and the parsing of saved-search parameter strings.
     */
    private class SavedSearches implements SaveSucceeded, OverwriteSucceeded {

        @Override
        public void onSaveSucceeded() {
            LOGGER.d("onSaveSucceeded");
            // After a save, the next save tap asks to overwrite instead of creating another entry,
            // and the item is disabled until the search changes.
            askOverwriteSearch = true;
            isSaveSearchActive = false;
            // Full-screen mode has no menu item to refresh.
            if (isFullScreen == false) {
                refreshSaveSearchState();
            }


            Handler handler = new Handler();
            // Queues the confirmation on the current thread's looper so the dialog is shown after
            // this loader callback returns.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final ConfirmationDialog confirmationDialog = ConfirmationDialog.newInstance("searchNameView.saved.title", "searchNameView.1.5.saved.message");
                    confirmationDialog.show(getFragmentManager(), "ConfirmationDialog");
                }
            });
            // Notifies the listener only while one is set; onStop clears it.
            refreshSaveSearches();
        }

        @Override
        public void onOverwriteSucceeded() {
            LOGGER.d("onOverwriteSucceeded");
            // Menu state was already updated in overwriteSearch, so only the listener is told.
            refreshSaveSearches();
        }

        private void refreshSaveSearches() {
            if (saveSearchesChanged != null) {
                saveSearchesChanged.refreshSaveSearches();
            }
        }

        private void refreshSaveSearchState() {
            // Does nothing until onCreateOptionsMenu has created the item.
            if (saveSearchItem != null) {
                Drawable drawable = getResources().getDrawable(R.drawable.save_search);
                if (isSaveSearchActive == false) {
                    drawable = getResources().getDrawable(R.drawable.save_search_05);
                }
                saveSearchItem.setIcon(drawable);
                saveSearchItem.setEnabled(isSaveSearchActive);
            }
        }

        private void overwriteSearch() {
            LOGGER.d("Overwrite Search");
            // Needs currentSearch to be set; it takes the parameters of the result now on screen.
            currentSearch.setSearchParams(buildSearchParams());
            currentSearch.setChanged(true);
            List<Search> searches = new ArrayList<Search>();
            searches.add(currentSearch);
            SaveSearchCallback overwriteCallback = new SaveSearchCallback(getActivity(), searches, SaveSearchLoader.SaveAction.UPDATE);
            overwriteCallback.setOverwriteSucceeded(this);
            // Uses loader id 100, the same as a new save, so restarting it replaces any save or
            // overwrite still in progress.
            getTargetFragment().getLoaderManager().restartLoader(100, null, overwriteCallback);
            // The item is disabled immediately, before the overwrite result arrives.
            isSaveSearchActive = false;
            refreshSaveSearchState();
        }

        private void saveSearch() {
            trackEvent(R.string.search_tracking_action, R.string.search_tracking_save_search);
            boolean isUserLogged = ServiceFactory.getInstance().getUserService().isUserLoggedIn() ? true : false;

            if (isUserLogged) {
                // askOverwriteSearch picks the overwrite question for a search that is already
                // saved and the naming dialog otherwise.
                if (askOverwriteSearch == false) {
                    showSaveSearchDialog();
                } else {
                    showOverrideSearchDialog();
                }
                saveSearchItemClicked = false;

            } else {
                // Logged-out users get a toast and the login screen; saveSearchItemClicked stays
                // true so onLogin calls this again.
                showMessageToLogin();
                LoginFragment loginFragment = new LoginFragment();
                addFragmentToBackStack(loginFragment);
            }
        }

        private void showOverrideSearchDialog() {
            AskOverrideSearchDialogFragment askOverrideSearchDialogFragment = new AskOverrideSearchDialogFragment();
            // The target fragment and request code route the dialog's answer back to
            // onOverrideSearch, onSaveSearch or onAskOverrideSearchDialogCancel.
            askOverrideSearchDialogFragment.setTargetFragment(SearchResultFragment.this, 1011);
            askOverrideSearchDialogFragment.show(getFragmentManager(), AskOverrideSearchDialogFragment.class.getSimpleName());
        }

        private void showSaveSearchDialog() {
            SaveSearchDialogFragment saveSearchDialogFragment;

            // When a result exists, its explanation is passed to the dialog; otherwise the dialog
            // gets no text.
            if (searchResult != null) {
                saveSearchDialogFragment = SaveSearchDialogFragment.newInstance(explanation);
            } else {
                saveSearchDialogFragment = SaveSearchDialogFragment.newInstance();
            }
            saveSearchDialogFragment.setTargetFragment(SearchResultFragment.this, 1111);
            saveSearchDialogFragment.show(getFragmentManager(), "SaveSearchDialogFragment");
        }

        /**
         * Returns the sortorder value and also stores it in the field. Example:
         * "query=x&sortorder=5" gives 5, while "sortorder=2" leaves the 0 set first. Null params
         * return the field unchanged.
         */
        private int getSortOrderForSavedSearch(String params) {
            if (params != null) {
                sortOrder = 0;
                for (String param : params.split("&")) {
                    String[] paramValues = param.split("=");
                    if (paramValues[0].equals(SORT_ORDER)) {
                        if (paramValues[1].equals("0")) {
                            sortOrder = 0;
                        } else if (paramValues[1].equals("1")) {
                            sortOrder = 1;
                        } else if (paramValues[1].equals("5")) {
                            sortOrder = 5;
                        }
                    }
                }
            }
            return sortOrder;
        }

        /**
         * Splits "name=value" pairs into filter groups, one per name. Example: "a=1&a=2&q=b%20c"
         * gives group a with filters "1" and "2" and group q with "b c". Pairs without "=" are
         * skipped, and only the first two parts of a pair are used.
         */
        private List<FilterGroup> buildFilerGroupFromSavedSearch(String params) {
            ArrayList<FilterGroup> filtersGroups = new ArrayList<FilterGroup>();
            for (String param : params.split("&")) {
                String[] paramValues = param.split("=");
                if (paramValues.length >= 2) {
                    // Known saved-search names are renamed to their filter group names before
                    // grouping.
                    if (FilterGroup.NAME_MAPPING.containsKey(paramValues[0])) {
                        paramValues[0] = FilterGroup.NAME_MAPPING.get(paramValues[0]);
                    }
                    FilterGroup existingFilterGroup = null;
                    boolean alreadyExist = false;
                    try {
                        // If decoding throws, the raw encoded value is kept.
                        String value = URLDecoder.decode(paramValues[1], "UTF-8");
                        paramValues[1] = value;
                    } catch (UnsupportedEncodingException e) {
                    }
                    // Groups are only added when their name is new, so at most one group matches.
                    for (FilterGroup filterGroup : filtersGroups) {
                        if (filterGroup.getName().equals(paramValues[0])) {
                            existingFilterGroup = filterGroup;
                            alreadyExist = true;
                        }
                    }
                    if (existingFilterGroup == null) {
                        existingFilterGroup = new FilterGroup();
                        existingFilterGroup.setName(paramValues[0]);
                        existingFilterGroup.setFilters(new ArrayList<Filter>());
                    }
                    Filter filter = new Filter();
                    filter.setName(paramValues[1]);
                    // Each rebuilt filter gets id "0" and is selected, so createFilterMap sends it
                    // with the request.
                    filter.setId("0");
                    filter.setSelected(true);
                    existingFilterGroup.getFilters().add(filter);

                    if (alreadyExist == false) {
                        filtersGroups.add(existingFilterGroup);
                    }
                }
            }
            return filtersGroups;
        }

        @Override
        public void onLoadFinished(Loader loader) {
            if (loader != null) {
                // Removes the finished save or overwrite loader from the target fragment's
                // LoaderManager.
                getTargetFragment().getLoaderManager().destroyLoader(loader.getId());
            }
        }
    }

    private void saveSearch(Bundle data) {
        LOGGER.d(String.format("saveSearch(data = %s)", data));
        // The phone orientation goes back to sensor even when the dialog returned no data.
        changeOrientationWhenOnPhone(ChronoOrientation.SENSOR.getSupportedOrientation());
        if (data != null) {
            String category = getString(R.string.search_tracking_category);
            String action = getString(R.string.save_search_tracking_action) + "/" + getString(R.string.save_search_tracking_save);
            tracker.send(category, action);

            // currentSearch is replaced before the save finishes, so a later overwrite updates
            // this new entry.
            currentSearch = new Search();
            // Reads the dialog keys "searchName" and "notifyByMail"; notifyByMail defaults to
            // false when missing.
            currentSearch.setName(data.getString("searchName"));
            currentSearch.setExplanation(explanation);
            currentSearch.setNotifyByMail(data.getBoolean("notifyByMail", false));
            currentSearch.setSearchParams(buildSearchParams());
            SaveSearchCallback saveSearchCallback = new SaveSearchCallback(getActivity(), currentSearch, SaveSearchLoader.SaveAction.ADD);
            saveSearchCallback.setSaveSucceeded(savedSearches);
            // Same loader id 100 as overwriteSearch; savedSearches gets the success callback.
            getTargetFragment().getLoaderManager().restartLoader(100, null, saveSearchCallback);
        }
    }

    private void restoreInstanceState(Bundle savedInstanceState) {
        // Keeps the count toast from showing again for a recreated fragment.
        showMessage = false;
        sortOrder = savedInstanceState.getInt(SORT_ORDER);
        isSaveSearchActive = savedInstanceState.getBoolean(SAVE_SEARCH_ACTIVE, false);
        searchText = savedInstanceState.getString(SEARCH_TEXT);
        saveSearch = (Search) savedInstanceState.getSerializable(SAVED_SEARCH);
        if (saveSearch != null) {
            // A restored saved search takes its sort order from its parameter string, replacing
            // the stored sort value.
            sortOrder = savedSearches.getSortOrderForSavedSearch(saveSearch.getSearchParams());
        }
        askOverwriteSearch = savedInstanceState.getBoolean(ASK_OVERWRITE_SEARCH);
        // currentSearch is restored from the same saved search key, not from a separate entry.
        currentSearch = saveSearch;
        selectedWatchId = savedInstanceState.getLong(SELECTED_WATCH);
        isSearchForObdaLia = savedInstanceState.getBoolean(IS_SEARCH_FOR_WATCH_DETAILS);
    }

    private void setBundleArguments(Bundle bundle, SearchResult searchResult) {
        // Keeps the passed bundle and adds the filter map to it, so keys already in the bundle,
        // such as "action", are sent along.
        requestBundle = bundle;
        requestBundle.putSerializable("searchFilter", createFilterMap(searchResult));
    }

    /**
     * Keeps only selected filters, grouped by their group. Example: group make with A selected and
     * B not gives {make: [A]}; a group with no selected filter gets no entry. Null results or
     * filter lists give an empty map.
     */
    private HashMap<FilterGroup, List<Filter>> createFilterMap(SearchResult searchResult) {
        HashMap<FilterGroup, List<Filter>> filters = new HashMap<FilterGroup, List<Filter>>();
        if (searchResult != null && searchResult.getFilterGroups() != null) {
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
        }
        return filters;
    }

    @Override
    public void onSearchStarted() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the fragment has a view to take the window token from.
        if (getView() != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public void onSearchSuccess(SearchResult searchResult) {
        LOGGER.d("onSearchSuccess");
        // On phones an empty result locks portrait; only non-empty results can re-enable saving
        // below.
        if (searchResult.getWatches().size() == 0) {
            changeOrientationWhenOnPhone(ChronoOrientation.PORTRAIT.getSupportedOrientation());
        } else {
            // A fresh search, not opened from a saved search, becomes saveable when its first
            // results arrive.
            if (showMessage && saveSearch == null) {
                isSaveSearchActive = true;
                savedSearches.refreshSaveSearchState();
            }

            //when simply changing filters
            if (this.searchResult != null && this.searchResult.getExplanation() != null && !this.searchResult.getExplanation().equals(searchResult.getExplanation()) && saveSearch != null) {
                isSaveSearchActive = true;
                savedSearches.refreshSaveSearchState();
            }
        }

        // Stored before branching so later sort, paging, refresh and save calls use these filter
        // groups.
        this.searchResult = searchResult;
        explanation = searchResult.getExplanation();
        if (isFullScreen == false) {
            if (showMessage) {
                // Shows the count toast only for the first result after showMessage was set.
                showResultMessage(searchResult.getPaging().getTotal());
                showMessage = false;
            }
            lastSearchResult = searchResult;
            setActivityTitle(getTitle());
            // No watches but a suggestion: show the panel with a tappable suggestion and disable
            // saving.
            if (searchResult.getDidYouMean() != null && searchResult.getWatches().size() == 0) {
                if (isTablet) {
                    Bundle resultBundle = new Bundle();
                    resultBundle.putSerializable("searchResult", searchResult);
                    // On tablets the result is also broadcast under code 2004.
                    fragmentHandler.broadcast(2004, resultBundle);
                }
                changeOrientationWhenOnPhone(ChronoOrientation.PORTRAIT.getSupportedOrientation());
                setDidYouMeanLayout(searchResult);
                // The HTML quote entity wraps the suggestion in double quotes.
                didYouMeanText.setText(Html.fromHtml("&#34" + searchResult.getDidYouMean() + "&#34"));
                View.OnClickListener didYouMeanClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onDidYouMeanClicked(searchResult);
                    }
                };
                didYouMeanButton.setVisibility(View.VISIBLE);
                // Tablets make the suggestion text tappable; phones use the whole button.
                if (isTablet) {
                    didYouMeanText.setOnClickListener(didYouMeanClickListener);
                } else {
                    didYouMeanButton.setOnClickListener(didYouMeanClickListener);
                }
                isSaveSearchActive = false;
                savedSearches.refreshSaveSearchState();
            } else {
                // No watches and no suggestion: the panel is shown with the suggestion button
                // hidden, and saving is disabled.
                if (searchResult.getDidYouMean() == null && searchResult.getWatches().size() == 0) {
                    changeOrientationWhenOnPhone(ChronoOrientation.PORTRAIT.getSupportedOrientation());
                    setDidYouMeanLayout(searchResult);
                    didYouMeanButton.setVisibility(View.GONE);

                    if (isTablet) {
                        Bundle resultBundle = new Bundle();
                        resultBundle.putSerializable("searchResult", searchResult);
                        fragmentHandler.broadcast(2004, resultBundle);
                    }
                    isSaveSearchActive = false;
                    savedSearches.refreshSaveSearchState();
                } else {
                    changeOrientationWhenOnPhone(ChronoOrientation.SENSOR.getSupportedOrientation());
                    // Only reached when the result has at least one watch.
                    showSearchResultList(searchResult);
                }
            }
        } else {
            // Gallery mode loads the items from index 0 and then jumps to the remembered page.
            topWatchesGallery.setItems(searchResult.getWatches(), 0);
            topWatchesGallery.setCurrentItem(firstVisibleItem);
        }
    }

    /**
     * Requires at least one watch, because selectedWatchId falls back to the first watch.
     * onSearchSuccess calls this only in that case.
     */
    private void showSearchResultList(SearchResult searchResult) {
        if (isTablet) {
            Bundle resultBundle = new Bundle();
            resultBundle.putSerializable("searchResult", searchResult);
            fragmentHandler.broadcast(2004, resultBundle);
        }
        resultListView.setVisibility(View.VISIBLE);
        didYouMeanLayout.setVisibility(View.GONE);

        // The sort order reported with the result replaces the local one before the buttons are
        // updated.
        sortOrder = searchResult.getSortOrder();

        // A single page drops the footer; a multi-page result re-adds it only if the list has no
        // footer, so it is never added twice. Example: totalPages 3 with no footer adds it.
        if (searchResult.getPaging().getTotalPages() == 1) {
            resultListView.removeFooterView(footerView);
        }

        if (resultListView.getFooterViewsCount() == 0 && searchResult.getPaging().getTotalPages() != 1) {
            resultListView.addFooterView(footerView);
        }

        setListHeaderView(searchResult.getPaging());

        // A new adapter is built for each result, carrying the ObdaLia flag.
        adapter = new SearchResultListAdapter(getActivity(), this, searchResult.getWatches(), isSearchForObdaLia);

        // If the remembered watch is not on this page, the first watch becomes the selected one.
        if (getWatchPositionInList(selectedWatchId, searchResult.getWatches()) == -1) {
            selectedWatchId = searchResult.getWatches().get(0).getId();
        }
        adapter.setSelectedWatchId(selectedWatchId);
        resultListView.setAdapter(adapter);
        resultListView.setSelection(firstVisibleItem);
        // In ObdaLia mode the selected watch is presented automatically through the queued handler
        // message.
        if (isSearchForObdaLia) {
            handler.obtainMessage().sendToTarget();
        }
        // Paging from is zero-based. Example: from 0, to 20, total 57 shows "1-20/57" in both
        // paging bars.
        Object[] args = {searchResult.getPaging().getFrom() + 1, searchResult.getPaging().getTo(),
                searchResult.getPaging().getTotal()};
        String format = "{0,number,#}-{1,number,#}/{2,number,#}";
        pageNumber.setText(MessageFormat.format(format, args));
        pageNumberHeader.setText(MessageFormat.format(format, args));
        setPagingButtonsAvailability(searchResult);
        setHeaderButtonsAvailability();
    }

    private void setScreenOrientation(int orientation) {
        // Reached only through changeOrientationWhenOnPhone, so tablets never change orientation
        // here.
        getActivity().setRequestedOrientation(orientation);
    }

    /**
     * On the first page the sort header is shown, preceded by the explanation or count header,
     * except in ObdaLia mode, which shows no headers. Later pages show only the paging header. The
     * views are cleared first so none is added twice.
     */
    private void setListHeaderView(SearchResult.Paging paging) {
        if (paging.getFrom() == 0) {
            if (isSearchForObdaLia) {
                clearHeaderViews();
            } else {
                if (resultListView.getHeaderViewsCount() == 0) {
                    showExplanationHeader(paging);
                    resultListView.addHeaderView(headerView);
                } else {
                    clearHeaderViews();
                    showExplanationHeader(paging);
                    resultListView.addHeaderView(headerView);
                }
            }
        } else if (paging.getFrom() > 0) {
            clearHeaderViews();
            resultListView.addHeaderView(newHeaderView);
        }
    }

    private void clearHeaderViews() {
        // ListView.removeHeaderView returns false for a view not in the list, so every candidate
        // can be removed blindly.
        resultListView.removeHeaderView(headerView);
        resultListView.removeHeaderView(newHeaderView);
        resultListView.removeHeaderView(explanationHeaderView);
        resultListView.removeHeaderView(searchNumberHeaderView);
    }

    private void showExplanationHeader(SearchResult.Paging paging) {
        // Because the flag is persisted, the explanation header appears on the first page only
        // once across instances; after that the result count header is shown.
        if (isFirstTime()) {
            resultListView.addHeaderView(explanationHeaderView);
            setIsFirstTime(false);
        } else {
            resultListView.addHeaderView(searchNumberHeaderView);
            displaySearchResultNumber(paging.getTotal());
        }
    }

    private void displaySearchResultNumber(int searchResultNumber) {
        IosStringFormatter iosStringFormatter = new IosStringFormatter();
        String query;
        // Names the search by the result's explanation, then the saved search name, then the
        // all-manufacturer string.
        if (searchResult != null && explanation != null) {
            query = explanation;
        } else {
            if (saveSearch != null) {
                query = saveSearch.getName();
            } else {
                query = resourcesService.getStringForKey("all.manufacturer");
            }
        }
        String message = iosStringFormatter.formatString(resourcesService.getStringForKey("watchListView.resultInfo.label"), String.valueOf(searchResultNumber), query);
        searchNumberTextView.setText(Html.fromHtml(message));
    }

    /**
     * The active sort button is checked and made unclickable, so tapping it again starts no
     * reload; an unknown code leaves all three unchanged.
     */
    private void setHeaderButtonsAvailability() {
        switch (sortOrder) {
            case 0:
                relevanceButton.setClickable(false);
                relevanceButton.setChecked(true);
                dateButton.setClickable(true);
                priceButton.setClickable(true);
                break;

            case 1:
                relevanceButton.setClickable(true);
                dateButton.setClickable(true);
                priceButton.setClickable(false);
                priceButton.setChecked(true);
                break;

            case 5:
                relevanceButton.setClickable(true);
                dateButton.setClickable(false);
                dateButton.setChecked(true);
                priceButton.setClickable(true);
                break;

            default:
                break;
        }
    }

    /**
     * Alpha 122 draws a disabled button faded, and 255 draws it fully opaque. The header bar's
     * next and last buttons are set only in the last two branches, because on the first page that
     * bar is not in the list.
     */
    private void setPagingButtonsAvailability(SearchResult searchResult) {
        Drawable drawable;
        if (searchResult.getPaging().getFrom() == 0) {
            drawable = getResources().getDrawable(R.drawable.paging_start);
            drawable.setAlpha(122);
            firstPageButton.setImageDrawable(drawable);
            firstPageButton.setEnabled(false);

            drawable = getResources().getDrawable(R.drawable.paging_previous);
            drawable.setAlpha(122);
            previousPageButton.setImageDrawable(drawable);
            previousPageButton.setEnabled(false);

            drawable = getResources().getDrawable(R.drawable.paging_next);
            drawable.setAlpha(255);
            nextPageButton.setImageDrawable(drawable);
            nextPageButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_end);
            drawable.setAlpha(255);
            lastPageButton.setImageDrawable(drawable);
            lastPageButton.setEnabled(true);

        } else if (searchResult.getPaging().getTo() == searchResult.getPaging().getTotal()) {
            drawable = getResources().getDrawable(R.drawable.paging_start);
            drawable.setAlpha(255);
            firstPageButton.setImageDrawable(drawable);
            firstPageButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_previous);
            drawable.setAlpha(255);
            previousPageButton.setImageDrawable(drawable);
            previousPageButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_next);
            drawable.setAlpha(122);
            nextPageButton.setImageDrawable(drawable);
            nextPageHeaderButton.setImageDrawable(drawable);
            nextPageButton.setEnabled(false);
            nextPageHeaderButton.setEnabled(false);

            drawable = getResources().getDrawable(R.drawable.paging_end);
            drawable.setAlpha(122);
            lastPageButton.setImageDrawable(drawable);
            lastPageHeaderButton.setImageDrawable(drawable);
            lastPageButton.setEnabled(false);
            lastPageHeaderButton.setEnabled(false);

        } else {
            drawable = getResources().getDrawable(R.drawable.paging_start);
            drawable.setAlpha(255);
            firstPageButton.setImageDrawable(drawable);
            firstPageButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_previous);
            drawable.setAlpha(255);
            previousPageButton.setImageDrawable(drawable);
            previousPageButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_next);
            drawable.setAlpha(255);
            nextPageButton.setImageDrawable(drawable);
            nextPageHeaderButton.setImageDrawable(drawable);
            nextPageButton.setEnabled(true);
            nextPageHeaderButton.setEnabled(true);

            drawable = getResources().getDrawable(R.drawable.paging_end);
            drawable.setAlpha(255);
            lastPageButton.setImageDrawable(drawable);
            lastPageHeaderButton.setImageDrawable(drawable);
            lastPageButton.setEnabled(true);
            lastPageHeaderButton.setEnabled(true);
        }
    }

    private void setDidYouMeanLayout(SearchResult searchResult) {
        resultListView.setVisibility(View.GONE);
        didYouMeanLayout.setVisibility(View.VISIBLE);
        String explanation = searchResult.getExplanation();
        if (explanation == null) {
            explanation = "";
        }
        // A missing explanation becomes an empty string before HTML parsing.
        Spanned explanationOri = Html.fromHtml(explanation);

        if (isTablet) {
            // String.replace converts the Spanned to a plain string, so only the explanation's
            // text, not its formatting, goes into the message.
            queryText.setText(resourcesService.getStringForKey("search.error.noresults").replace("{0}", explanationOri));
            messageNoResult.setText(Html.fromHtml(resourcesService.getStringForKey("search.error.noresults.suggestions")));
            TextView message_sug1 = (TextView) didYouMeanLayout.findViewById(R.id.message_suggestion1);
            // Tablets show three suggestion lines, each formatted through the did_you_mean_dash
            // resource string; phones show a single hint instead.
            message_sug1.setText(getResources().getString(R.string.did_you_mean_dash, resourcesService.getStringForKey("search.error.noresults.suggestions.suggestion1")));
            TextView message_sug2 = (TextView) didYouMeanLayout.findViewById(R.id.message_suggestion2);
            message_sug2.setText(getResources().getString(R.string.did_you_mean_dash, resourcesService.getStringForKey("search.error.noresults.suggestions.suggestion2")));
            TextView message_sug3 = (TextView) didYouMeanLayout.findViewById(R.id.message_suggestion3);
            message_sug3.setText(getResources().getString(R.string.did_you_mean_dash, resourcesService.getStringForKey("search.error.noresults.suggestions.suggestion3")));
        } else {
            queryText.setText(resourcesService.getStringForKey("watchListView.noResults.label") + " : " + explanationOri);
            messageNoResult.setText(Html.fromHtml(resourcesService.getStringForKey("search.error.noresults.try-latin-spelling")));
        }
    }

    private void showResultMessage(int searchResultNumber) {
        // Skipped in the left tablet pane, which is ObdaLia mode.
        if (getTabletFragmentPosition() != TabletFragmentPosition.LEFT) {
            IosStringFormatter iosStringFormatter = new IosStringFormatter();
            String query;
            // Names the search by searchText, then the saved search name, then the checkout name
            // for a checkout search, then the all-manufacturer string.
            if (searchResult != null && searchText != null) {
                query = searchText;
            } else {
                if (saveSearch != null) {
                    query = saveSearch.getName();
                } else if (isMyChronoTCO) {
                    query = resourcesService.getStringForKey("checkout.common.name");
                } else {
                    query = resourcesService.getStringForKey("all.manufacturer");
                }
            }
            String message = iosStringFormatter.formatString(resourcesService.getStringForKey("watchListView.header.label"), String.valueOf(searchResultNumber),
                    query);
            Toast toast = Toast.makeText(getActivity(), Html.fromHtml(message), Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Rewrites the first filter of the sort group in place so the next setBundleArguments call
     * sends the new order. It needs searchResult to be set, and changes nothing if no group has
     * that name.
     */
    private void updateSortOrderFilter() {
        List<FilterGroup> filterGroupList = searchResult.getFilterGroups();
        for (FilterGroup filterGroup : filterGroupList) {
            if (filterGroup.getName().equals(SORT_ORDER)) {
                filterGroup.getFilters().get(0).setName(String.valueOf(sortOrder));
                break;
            }
        }
    }

    private void onDidYouMeanClicked(SearchResult searchResult) {
        searchText = searchResult.getDidYouMean();
        if (getArguments() != null) {
            // Writes the suggestion into the arguments, so a recreated fragment searches for it
            // instead of the original text.
            getArguments().putString(SEARCH_TEXT, searchText);
        }
        setActivityTitle(searchText);
        // The new request holds only the suggested query, so other filters from the previous
        // search are not sent.
        SearchResult newSearchResult = new SearchResult();
        newSearchResult.setFilterGroups(new ArrayList<FilterGroup>());
        newSearchResult.getFilterGroups().add(FilterGroup.createQueryFilterGroup(searchText));
        callback = new SearchResultLoaderCallback(getActivity());
        callback.setSearchSuccessListener(this);
        // The new search's results raise the count toast again.
        showMessage = true;
        Bundle bundle = new Bundle();
        setBundleArguments(bundle, newSearchResult);
        getTargetFragment().getLoaderManager().restartLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, bundle, callback);
    }

    @Override
    protected int getTrackingCategory() {
        return R.string.search_tracking_category;
    }

    @Override
    public String getTrackingAction() {
        return getString(R.string.search_tracking_action);
    }

    @Override
    public String getTitle() {
        // Also stores the result's query in searchText, so later titles and toasts use it.
        if (searchResult != null && searchResult.getQuery() != null) {
            searchText = searchResult.getQuery();
        }
        return searchText;
    }

    @NonNull
    @Override
    public ChronoOrientation getPermittedOrientation() {
        return ChronoOrientation.SENSOR;
    }

    /**
     * Handles all sort, paging and filter buttons, in the list header, footer and no-result panel.
     * Each tap starts a new load except the filter button, which opens FiltersFragment.
     */
    private class SearchClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            // The list is emptied and the footer removed before the reload; showSearchResultList
            // puts them back.
            resultListView.setAdapter(null);
            resultListView.removeFooterView(footerView);
            Bundle bundle = new Bundle();
            firstVisibleItem = 0;

            switch (view.getId()) {
                case R.id.first_page_button:
                    LOGGER.d("On click - first page button");
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.FIRST_PAGE);
                    break;
                case R.id.previous_page_button:
                    LOGGER.d("On click - previous page button");
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.PREVIOUS_PAGE);
                    break;
                case R.id.next_page_button:
                    LOGGER.d("On click - next page button");
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.NEXT_PAGE);
                    break;
                case R.id.last_page_button:
                    LOGGER.d("On click - last page button");
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.LAST_PAGE);
                    break;
                case R.id.relevance_button:
                    LOGGER.d("On click - relevance button");
                    sortOrder = 0;
                    updateSortOrderFilter();
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.SORT_BY_RELEVANCE);
                    trackEvent(R.string.search_tracking_action, R.string.search_tracking_sort, getString(R.string.search_tracking_relevance));
                    break;
                case R.id.date_button:
                    LOGGER.d("On click - date button");
                    sortOrder = 5;
                    updateSortOrderFilter();
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.SORT_BY_DATE);
                    trackEvent(R.string.search_tracking_action, R.string.search_tracking_sort, getString(R.string.search_tracking_date));
                    break;
                case R.id.price_button:
                    LOGGER.d("On click - price button");
                    sortOrder = 1;
                    updateSortOrderFilter();
                    bundle.putSerializable("action", SearchResultLoaderCallback.Action.SORT_BY_PRICE);
                    trackEvent(R.string.search_tracking_action, R.string.search_tracking_sort, getString(R.string.search_tracking_price));
                    break;
                case R.id.filter_button:
                    LOGGER.d("On click - filter button");
                    trackEvent(R.string.search_tracking_action, R.string.search_tracking_filter);
                    // Opens the filters screen with the last list result and returns before any
                    // reload.
                    FiltersFragment filtersFragment = FiltersFragment.newInstance(lastSearchResult);
                    filtersFragment.setSearchChangeListener(SearchResultFragment.this);
                    replaceFragmentAddingToBackStack(filtersFragment);
                    return;
            }

            switch (view.getId()) {
                case R.id.relevance_button:
                case R.id.date_button:
                case R.id.price_button:
                    // Disables all three sort buttons for the delay to absorb repeated taps.
                    priceButton.setEnabled(false);
                    relevanceButton.setEnabled(false);
                    dateButton.setEnabled(false);
                    enableViewHandler.postDelayed(new EnableViewRunnable(priceButton, dateButton, relevanceButton), ENABLE_VIEW_HANDLER_DELAY);
            }

            switch (view.getId()) {
                case R.id.first_page_button:
                case R.id.previous_page_button:
                case R.id.next_page_button:
                case R.id.last_page_button:
                    trackEvent(R.string.search_tracking_action, R.string.search_tracking_paging);
                    break;
                default:
                    break;
            }
            // The reload sends the current filters together with the action put in the bundle
            // above.
            setBundleArguments(bundle, searchResult);
            callback.setSearchSuccessListener(SearchResultFragment.this);
            getTargetFragment().getLoaderManager().restartLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, bundle, callback);
        }
    }

    private void showMessageToLogin() {
        String message = resourcesService.getStringForKey("favoriteView.loginNotification");
		Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRemoveFromHandler() {
        super.onRemoveFromHandler();

        // In ObdaLia mode the search loader is kept when the fragment leaves the handler;
        // otherwise it is destroyed if the target fragment is still added.
        if (!isSearchForObdaLia) {
            if (getTargetFragment() != null && getTargetFragment().isAdded()) {
                getTargetFragment().getLoaderManager().destroyLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns true only in full-screen mode; list mode just tracks the back press.
        super.onBackPressed();
        if (isFullScreen == false) {
            trackEvent(R.string.search_tracking_action, R.string.search_tracking_back_button);
        }
        return isFullScreen;
    }

    @Override
    protected void onMessage(int requestCode, Bundle arguments) {
        super.onMessage(requestCode, arguments);

        if (requestCode == REFRESH_SEARCH_REQUEST_CODE) {
            Bundle bundle = new Bundle();
            setBundleArguments(bundle, searchResult);
            // On tablets saving is re-enabled and the menu rebuilt, so onCreateOptionsMenu redraws
            // the item.
            if (isTablet) {
                isSaveSearchActive = true;
                getActivity().invalidateOptionsMenu();
            }
            getTargetFragment().getLoaderManager().restartLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, bundle, callback);
        }

        if (requestCode == 2001) {
            // Takes the title from the previous result before lastSearchResult is replaced.
            searchText = searchResult.getQuery();
            lastSearchResult = (SearchResult) arguments.getSerializable("searchResult");
            // The filtered result's page count becomes the callback's last page for later paging.
            callback.setLastPage(lastSearchResult.getPaging().getTotalPages());
            SearchResult searchResultAfterFiltering = lastSearchResult;
            HashMap<FilterGroup, List<Filter>> filters = createFilterMap(searchResultAfterFiltering);
            // Sends a tracking event with the first filter value of each selected query group.
            for (FilterGroup filterGroup : filters.keySet()) {
                if (filterGroup.getName().equals(QUERY)) {
                    String category = getString(R.string.search_tracking_category);
                    String action = getString(R.string.search_filter_search);
                    String label = QUERY + "=" + filterGroup.getFilters().get(0).getName();
                    tracker.send(category, action, label);
                }
            }
            firstVisibleItem = 0;
            // The delivered result is shown directly, without a new load, starting from the top.
            onSearchSuccess(searchResultAfterFiltering);
        }

        if (requestCode == 2002) {
            onSearchChanged();
        }
        if (requestCode == 2003) {
            // Reloads with the filters of the delivered result and enables saving, since the
            // search changed.
            SearchResult newResult = (SearchResult) arguments.getSerializable("searchResult");
            callback.setLastPage(newResult.getPaging().getTotalPages());
            onSearchChanged();
            firstVisibleItem = 0;
            Bundle bundle = new Bundle();
            setBundleArguments(bundle, newResult);
            callback.setSearchSuccessListener(this);
            getTargetFragment().getLoaderManager().restartLoader(SearchResultLoaderCallback.SEARCH_LOADER_ID, bundle, callback);
        }

    }

    @Override
    public void onSearchChanged() {
        isSaveSearchActive = true;
        savedSearches.refreshSaveSearchState();
    }

    private String buildSearchParams() {
        // Needs searchResult to be set; the saved parameters are the current result's query
        // string.
        return searchResult.toQueryParams();
    }

    @Override
    public void onLogin() {
        LOGGER.d("onLogin");
        // Resumes a save tapped while logged out.
        if (saveSearchItemClicked) {
            savedSearches.saveSearch();
        }
    }


    @Override
    public void onLogout() {
        // Updated only while the fragment is attached.
        if (isAdded()) {
            isSaveSearchActive = true;
            savedSearches.refreshSaveSearchState();
        }
    }


    @Override
    public void onCancel() {
        LOGGER.d("onCancel");
    }

    @Override
    public void onDialogPositiveClick(Bundle data) {
        LOGGER.d(String.format("onDialogPositiveClick(data = %s)", data.toString()));
        saveSearch(data);
    }

    @Override
    public void onDialogNegativeClick() {
        LOGGER.d("onDialogNegativeClick()");
        trackEvent(R.string.save_search_tracking_action, R.string.save_search_tracking_cancel);
    }

    @Override
    public void onOverrideSearch() {
        LOGGER.d("onOverrideSearch()");
        changeOrientationWhenOnPhone(ChronoOrientation.SENSOR.getSupportedOrientation());
        savedSearches.overwriteSearch();
    }

    @Override
    public void onSaveSearch() {
        LOGGER.d("onSaveSearch()");
        changeOrientationWhenOnPhone(ChronoOrientation.SENSOR.getSupportedOrientation());
        savedSearches.showSaveSearchDialog();
    }

    @Override
    public void onAskOverrideSearchDialogCancel() {
        LOGGER.d("onAskOverrideSearchDialogCancel()");
    }

    private void changeOrientationWhenOnPhone(int orientation) {
        // Tablets keep their orientation; only phones are switched.
        if (isTablet == false) {
            setScreenOrientation(orientation);
        }
    }

    private Boolean isFirstTime() {
        // Returns null when the flag was never stored; onStart sets it before any header uses it.
        return (Boolean) ServiceFactory.getInstance().getSharedPreferencesManager().getPersistedObject(FIRST_TIME);
    }

    private void setIsFirstTime(Boolean firstTime) {
        ServiceFactory.getInstance().getSharedPreferencesManager().persistObject(firstTime, FIRST_TIME);
    }

    public void setSaveSearchesChanged(SaveSearchesChanged saveSearchesChanged) {
        // The listener is told after a save or overwrite succeeds, and onStop clears it.
        this.saveSearchesChanged = saveSearchesChanged;
    }

    public void setSearchForObdaLia(boolean isSearchForObdaLia) {
        // Also decides the tablet pane and whether headers and the count toast appear, and keeps
        // the loader alive when the fragment is removed.
        this.isSearchForObdaLia = isSearchForObdaLia;
    }

    /**
     * Re-enables the given views when run.
     */
    private static class EnableViewRunnable implements Runnable {

        /**
         * Strong references to three views, held until the delayed run.
         */
        private View view1;
        private View view2;
        private View view3;


        public EnableViewRunnable(View view1, View view2, View view3) {
            this.view1 = view1;
            this.view2 = view2;
            this.view3 = view3;
        }

        @Override
        public void run() {
            // Runs on the handler's thread after the delay and enables all three views.
            view1.setEnabled(true);
            view2.setEnabled(true);
            view3.setEnabled(true);
        }
    }
}
