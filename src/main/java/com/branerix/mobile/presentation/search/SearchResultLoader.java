/*
 * Runs one search on a background thread, either by replaying a saved search or by applying a
 * filter map, and returns the result with the sort order attached. The constructor that takes
 * filters reads the query and price bounds out of the map up front. The load step then appends
 * matching filter groups, plus a sort group, to the result, so the returned result lists the
 * criteria it was built from.
 */
package com.branerix.mobile.presentation.search;

import android.app.Activity;

import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.SearchService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.List;
import java.util.Map;

class SearchResultLoader extends ChronoAsyncLoader<SearchResult> {

  private static final Logger LOGGER = LoggerFactory.getInstance(SearchResultLoader.class);
  public static final int SORT_BY_RELEVANCE = 0;
  public static final int SORT_BY_PRICE = 1;
  /**
   * Sort codes passed straight to the search service and compared against a user's stored default
   * sort order; SORT_BY_TIME is 5, not 2.
   */
  public static final int SORT_BY_TIME = 5;
  
  private int pageSize;
  private int startPage;
  private int sortOrder;
  private Map<FilterGroup, List<Filter>> filters;
  private String searchText;
  private String priceFrom;
  private String priceTo;
  private SavedSearches.Search saveSearch;

  /**
   * Shared by both public constructors; it leaves saveSearch and filters null, so a loader built
   * only through it returns null from the load step.
   */
  protected SearchResultLoader(Activity activity, int pageSize, int startPage, int sortOrder) {
    super(activity);
    this.pageSize = pageSize;
    this.startPage = startPage;
    this.sortOrder = sortOrder;
  }

  public SearchResultLoader(Activity activity, SavedSearches.Search saveSearch, int pageSize, int startPage,
      int sortOrder) {
    this(activity, pageSize, startPage, sortOrder);
    this.saveSearch = saveSearch;
  }

  public SearchResultLoader(Activity activity, int pageSize, int startPage, int sortOrder,
      Map<FilterGroup, List<Filter>> filters) {
    this(activity, pageSize, startPage, sortOrder);
    this.filters = filters;

    // Takes the name of the first filter in the groups whose URL key is "query", "priceFrom" or
    // "priceTo". The map must be non-null, and each matching group needs at least one filter
    // because of get(0).
    for (FilterGroup filterGroup : filters.keySet()) {
      if ("query".equals(filterGroup.getUrlParamsKey())) {
        searchText = filterGroup.getFilters().get(0).getName();
      }

      if ("priceFrom".equals(filterGroup.getUrlParamsKey())) {
        priceFrom = filterGroup.getFilters().get(0).getName();
      }

      if ("priceTo".equals(filterGroup.getUrlParamsKey())) {
        priceTo = filterGroup.getFilters().get(0).getName();
      }
    }
  }

  @Override
  public SearchResult loadOnBackgroundThread() throws ServiceException {
    SearchService searchService = ServiceFactory.getInstance().getSearchService();

    SearchResult searchResult = null;

    // A saved search wins over filters; if neither was given, the result stays null and is
    // returned as null.
    if (saveSearch != null) {
      searchResult = searchService.search(saveSearch, pageSize, startPage, sortOrder);
    }
    else if (filters != null) {
      searchResult = searchService.filter(pageSize, filters, startPage, sortOrder);
      // The service result gets the text and price groups back as separate groups, each appended
      // only if the constructor found it.
      if(searchText != null){
        searchResult.getFilterGroups().add(FilterGroup.createQueryFilterGroup(searchText));
      }
      
      if(priceFrom != null){
        searchResult.getFilterGroups().add(FilterGroup.createPriceFromFilterGroup(priceFrom));
      }
      
      if(priceTo != null){
        searchResult.getFilterGroups().add(FilterGroup.createPriceToFilterGroup(priceTo));
      }
      
      // The sort group is always appended for filter searches, so the result reflects the order it
      // was loaded with.
      searchResult.getFilterGroups().add(FilterGroup.createSortFilterGroup(sortOrder));
    }
    if (searchResult != null) {
      searchResult.setSortOrder(sortOrder);
    }

    return searchResult;
  }

}
