/*
 * Answers every SearchService query with the same canned SearchResult and ignores all arguments.
 * The result holds one watch, a price range of 100 to 200, paging data and a single
 * reference-number filter group. Each call builds a fresh result through getMockSearchResult, so a
 * caller that edits one result leaves later ones untouched.
 */
package com.branerix.mobile.service.mock;

import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.service.SearchService;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class MockSearchService implements SearchService {

    private SearchResult getMockSearchResult() {
        SearchResult searchResult = new SearchResult();

        // The single watch has id 1 and is flagged both premium and trusted.
        Watch watch = new Watch();
        watch.setCountryCode("en");
        watch.setName("testWatch");
        watch.setCountryName("Great Britain");
        watch.setId(1L);
        watch.setPremium(true);
        Watch.Image image = new Watch.Image();
        image.setUrl("http://lorempixel.com/400/400");
        watch.setImage(image);
        watch.setTrusted(true);

        SearchResult.PriceStats priceStats = new SearchResult.PriceStats();
        // Prices are strings here, so the range is "100" to "200" as text.
        priceStats.setMinPrice("100");
        priceStats.setMaxPrice("200");

        // Paging reports entries 1 to 1 on one page with a total of 100. These values are fixed
        // and are not derived from pageSize or startPage.
        SearchResult.Paging paging = new SearchResult.Paging();
        paging.setFrom(1);
        paging.setTo(1);
        paging.setTotal(100);
        paging.setTotalPages(1);

        FilterGroup filterGroup = new FilterGroup();
        filterGroup.setName("referenceNumber");
        filterGroup.setLocalizedName("Reference Nr.");
        // The filter has id "10" and an empty localized name.
        Filter filter = new Filter();
        filter.setName("filterName");
        filter.setId("10");
        filter.setLocalizedName("");
        // Wrapped in an ArrayList so callers can add or remove filters. A bare Arrays.asList list
        // is fixed-size and throws UnsupportedOperationException on add.
        filterGroup.setFilters(new ArrayList<>(Arrays.asList(filter)));

        // Unlike the filter lists, the watch list comes straight from Arrays.asList and is
        // fixed-size: set works, but add and remove throw.
        searchResult.setWatches(Arrays.asList(watch));
        searchResult.setPriceStats(priceStats);
        searchResult.setPaging(paging);
        searchResult.setFilterGroups(new ArrayList<>(Arrays.asList(filterGroup)));
        // The query is always "mockQuery", not the query string passed in.
        searchResult.setQuery("mockQuery");
        return searchResult;
    }

    @Override
    public SearchResult search(String query, int pageSize) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult search(String query, int pageSize, int startPage) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult search(String query, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult sortSearch(String query, int pageSize, int sortOder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult searchInPriceRange(String query, int pageSize, int priceFrom, int priceTo, String sortOrder) throws ServiceException {
        // priceFrom and priceTo are ignored, so the returned price stats stay at 100 to 200
        // whatever range is requested.
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(int pageSize, Map<FilterGroup, List<Filter>> filters, int startPage, int sortOrder) throws ServiceException {
        // The filter map is ignored as well; the result always contains the one fixed filter
        // group.
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters, int startPage) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult search(Manufacturers.Manufacturer manufacturer, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(Manufacturers.Manufacturer manufacturer, Map<FilterGroup, List<Filter>> filters, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult search(TopModels.Model model, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(TopModels.Model model, Map<FilterGroup, List<Filter>> filters, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult search(int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

    /**
     * A saved search is not replayed; its contents are ignored like every other argument.
     */
    @Override
    public SearchResult search(SavedSearches.Search saveSearch, int pageSize, int startPage, int sortOrder) throws ServiceException {
        return getMockSearchResult();
    }

}
