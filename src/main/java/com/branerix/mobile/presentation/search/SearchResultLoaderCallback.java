/*
 * Turns loader arguments into SearchResultLoader instances and keeps paging and sort state between
 * loads, so each new load builds on the previous result. onCreateLoader reads an Action from the
 * Bundle, updates sortOrder or currentPage, and builds a loader from either a saved search or a
 * filter map. onLoadFinished copies page size, current page and total pages from the result back
 * into the fields and tells the SearchSuccess listener. Page actions therefore depend on an
 * earlier finished load, or on setLastPage, having set currentPage and lastPage.
 */
package com.branerix.mobile.presentation.search;

import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.model.User;
import com.branerix.mobile.presentation.base.BaseLoaderCallbacks;
import com.branerix.mobile.presentation.base.ChronoError;
import com.branerix.mobile.presentation.base.ChronoLoaders;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.UserService;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * This class manages the loading of data for the searchresult.
 * It handles all needed parameters for re-loading data based on the last data and the action.
 * 
 */
class SearchResultLoaderCallback extends BaseLoaderCallbacks<SearchResult> {

  public static final String SEARCH_FILTER = "searchFilter";
  public static final String ACTION = "action";
  public static final String SAVE_SEARCH = "save_search";
  public static final int SEARCH_LOADER_ID = ChronoLoaders.SEARCH_RESULT_LOADER.getLoaderId();

  private final FragmentActivity activity;

  private static final int PAGE_SIZE = 25;

  /**
   * Starts at PAGE_SIZE and is replaced by the page size reported in each finished result.
   */
  private int pageSize = PAGE_SIZE;

  /**
   * Stays 0 until a result arrives, so NEXT_PAGE on a fresh callback asks for page 1.
   */
  private int currentPage = 0;

  private int sortOrder = SearchResultLoader.SORT_BY_RELEVANCE;

  private SavedSearches.Search saveSearch;

  private SearchSuccess searchSuccess;
  /**
   * Set from the result's total pages, or seeded by setLastPage before any result; LAST_PAGE jumps
   * here.
   */
  private int lastPage;

  public SearchResultLoaderCallback(FragmentActivity activity) {
    super(activity);
    this.activity = activity;
  }

  @Override
  public Loader<SearchResult> onCreateLoader(int id, Bundle args) {

    super.onCreateLoader(id, args);
    Action action = Action.SORT_BY_RELEVANCE;
    if (args != null) {
      Serializable searchAction = args.getSerializable(ACTION);

      if (searchAction != null) {
        action = (Action) searchAction;
      }
      else {
        // default action is not always relevance
        UserService userService = ServiceFactory.getInstance().getUserService();
        User user = userService.getLoggedInUser();
        if (user != null) {
          int defaultSortorder = user.getDefaultSortorder();
          if (defaultSortorder == SearchResultLoader.SORT_BY_PRICE) {
            action = Action.SORT_BY_PRICE;
          }
          else if (defaultSortorder == SearchResultLoader.SORT_BY_TIME) {
            action = Action.SORT_BY_DATE;
          }
          else {
            action = Action.SORT_BY_RELEVANCE;
          }
        }
        else {
          action = Action.SORT_BY_RELEVANCE;
        }
      }

      // saveSearch is only ever assigned, never cleared, so once one call carries a saved search,
      // later calls without one still use it.
      if (args.getSerializable(SAVE_SEARCH) != null) {
        saveSearch = (SavedSearches.Search) args.getSerializable(SAVE_SEARCH);
      }
    }
    else {
      // without arguments no loader is created
      return null;
    }

    // Sort actions leave currentPage untouched and page actions leave sortOrder untouched, so each
    // action changes only one part of the state.
    switch (action) {
      case SORT_BY_RELEVANCE:
        sortOrder = SearchResultLoader.SORT_BY_RELEVANCE;
        break;
      case SORT_BY_DATE:
        sortOrder = SearchResultLoader.SORT_BY_TIME;
        break;
      case SORT_BY_PRICE:
        sortOrder = SearchResultLoader.SORT_BY_PRICE;
        break;
      case NEXT_PAGE:
        currentPage++;
        break;
      case PREVIOUS_PAGE:
        currentPage--;
        break;
      case FIRST_PAGE:
        currentPage = 1;
        break;
      case LAST_PAGE:
        currentPage = lastPage;
      default:
        break;
    }

    SearchResultLoader loader;
    if (saveSearch != null) {
      loader = new SearchResultLoader(activity, saveSearch, pageSize, currentPage, sortOrder);
    }
    else {
      // Without a saved search, the Bundle must hold a filter map under SEARCH_FILTER. A group
      // named "sortorder" overrides the sort chosen above with the parsed first filter name; for
      // example, "1" yields SORT_BY_PRICE.
      Serializable searchFilters = args.getSerializable(SEARCH_FILTER);
      Map<FilterGroup, List<Filter>> filters = (Map<FilterGroup, List<Filter>>) searchFilters;
      for (Map.Entry<FilterGroup, List<Filter>> filterEntry : filters.entrySet()) {
        if (filterEntry.getKey().getName().equals("sortorder")) {
          sortOrder = Integer.parseInt(filterEntry.getValue().get(0).getName());
        }
      }
      loader = new SearchResultLoader(activity, pageSize, currentPage, sortOrder, filters);
    }
    // The listener hears about the start before the loader is handed back to the loader manager.
    if (searchSuccess != null) {
      searchSuccess.onSearchStarted();
    }
    return loader;
  }
  
  @Override
  protected void onLoadFinished(Loader<SearchResult> loader, SearchResult result,
      ChronoError error) {
    
      // A null result leaves pageSize, currentPage and lastPage as they were, and the listener is
      // not called.
      if (result != null) {
        pageSize = result.getPaging().getPageSize();

        currentPage = getCurrentPage(result);
        lastPage = result.getPaging().getTotalPages();

        if (searchSuccess != null) {
          searchSuccess.onSearchSuccess(result);
        }
      }
  }

  /**
   * Derives the page number from the last item index, using a double page size to avoid integer
   * division. For example, to = 60 and pageSize = 25 gives ceil(2.4) = 3, and to = 50 gives 2.
   */
  private int getCurrentPage(SearchResult result) {
    int to = result.getPaging().getTo();
    double pageSize = result.getPaging().getPageSize();
    return (int) Math.ceil(to / pageSize);
  }

  @Override
  public void onLoaderReset(Loader loader) {

  }

  /**
   * Holds one listener only; each call replaces the previous one, and passing null stops
   * notifications.
   */
  public void setSearchSuccessListener(SearchSuccess searchSuccess) {
    this.searchSuccess = searchSuccess;
  }

  /**
   * This enum identifies the possible values, how to manipulate the search result data.
   */
  public static enum Action {
    SORT_BY_RELEVANCE,
    SORT_BY_DATE,
    SORT_BY_PRICE,
    NEXT_PAGE,
    PREVIOUS_PAGE,
    FIRST_PAGE,
    LAST_PAGE;
  }
  
  /**
   * Lets a caller seed lastPage, for example from a restored result, before this callback has
   * finished any load.
   */
  public void setLastPage(int lastPage){
    this.lastPage = lastPage;
  }
}
