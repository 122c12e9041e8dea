/*
 * Fetches watch search results from the remote search service and returns them as SearchResult
 * objects, using the restTemplate inherited from ChronoBaseService. The search overloads put one
 * value per key in a flat map and convert it with createSingletonListMap before calling getURL.
 * The filter overloads build a list-valued map directly so that applyFilters can attach several
 * values to one key. Every request carries watchTypes=U. A startPage of -1 leaves the showpage
 * parameter out entirely. The endpoint "search.xml" and path "search" come from the two overrides
 * at the end of the class.
 */
package com.branerix.mobile.service;

import android.text.TextUtils;

import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.ResponseEntity;

/**
 * A service which provides Spring services for {@link SearchResult} objects.
 */
class ChronoSearchService extends ChronoBaseService implements SearchService {

    /**
     * Endpoint and path names returned by getServiceEndpoint and getServicePath; the constants
     * after them are the query parameter keys sent to the server.
     */
    private static final String SEARCH_XML = "search.xml";
    private static final String SEARCH = "search";
    private static final String QUERY = "query";
    private static final String PAGE_SIZE = "pageSize";
    private static final String SORT_ORDER = "sortorder";
    private static final String START_PAGE = "showpage";
    private static final String FILTER_PRICE_FROM = "priceFrom";
    private static final String FILTER_PRICE_TO = "priceTo";
    private static final String MANUFACTURER_IDS = "manufacturerIds";
    private static final String MODELS = "models";
    private static final String WATCH_TYPES = "watchTypes";
    /**
     * Sort order used by the overloads that take no sort argument.
     */
    private static final int DEFAULT_SORT = 0;

    /**
     * Creates the service using HTTPS and localization for all locales.
     */
    public ChronoSearchService() {
        // Every request of this service is made over HTTPS and is localizable for all locales.
        super(ServiceType.HTTPS, ChronoBaseService.LocalizableServiceType.ALL);
    }

    @Override
    public SearchResult search(String query, int pageSize) throws ServiceException {
        // Passing -1 as the start page means no showpage parameter is sent, so the server picks
        // the page.
        return search(query, pageSize, -1, DEFAULT_SORT);
    }

    @Override
    public SearchResult search(String query, int pageSize, int startPage) throws ServiceException {
        return search(query, pageSize, startPage, DEFAULT_SORT);
    }

    @Override
    public SearchResult search(Manufacturers.Manufacturer manufacturer, int pageSize, int startPage,
                               int sortOrder) throws ServiceException {
        // Searches one manufacturer's watches without a text query.
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(MANUFACTURER_IDS, manufacturer.getId());
        // The watch type is fixed to "U" in every request built by this class.
        params.put(WATCH_TYPES, "U");

        // -1 is the "no page" sentinel; any other value, including 0, is sent as showpage.
        if (startPage != -1) {
            params.put(START_PAGE, String.valueOf(startPage));
        }
        params.put(SORT_ORDER, String.valueOf(sortOrder));

        // createSingletonListMap turns the flat map into the list-valued form that getURL also
        // receives in the filter methods.
        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult filter(Manufacturers.Manufacturer manufacturer, Map<FilterGroup, List<Filter>> filters,
                               int pageSize, int startPage, int sortOrder) throws ServiceException {
        // Values are lists from the start because applyFilters may put several values under one
        // key.
        Map<String, List<String>> params = new HashMap<>();
        // Arrays.asList does not return a java.util.ArrayList, so applyFilters replaces these
        // lists with a new ArrayList rather than appending to them.
        params.put(PAGE_SIZE, Arrays.asList(String.valueOf(pageSize)));
        params.put(WATCH_TYPES, Arrays.asList("U"));
        if (startPage != -1) {
            params.put(START_PAGE, Arrays.asList(String.valueOf(startPage)));
        }
        params.put(SORT_ORDER, Arrays.asList(String.valueOf(sortOrder)));
        // Added before applyFilters runs, so a filter group whose name or urlParamsKey is
        // "manufacturerIds" replaces this manufacturer id.
        params.put(MANUFACTURER_IDS, Arrays.asList(manufacturer.getId()));

        applyFilters(params, filters);

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(params), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult search(TopModels.Model model, int pageSize, int startPage, int sortOrder) throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        // A model search sends both the model's manufacturer id and the model id.
        params.put(MANUFACTURER_IDS, model.getManufacturerId());
        params.put(MODELS, model.getId());
        params.put(WATCH_TYPES, "U");
        if (startPage != -1) {
            params.put(START_PAGE, String.valueOf(startPage));
        }
        params.put(SORT_ORDER, String.valueOf(sortOrder));

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult filter(TopModels.Model model, Map<FilterGroup, List<Filter>> filters, int pageSize,
                               int startPage, int sortOrder) throws ServiceException {
        // The same parameters as the model search, but list-valued so that the selected filters
        // can be merged in.
        Map<String, List<String>> params = new HashMap<>();
        params.put(PAGE_SIZE, Arrays.asList(String.valueOf(pageSize)));
        params.put(WATCH_TYPES, Arrays.asList("U"));
        if (startPage != -1) {
            params.put(START_PAGE, Arrays.asList(String.valueOf(startPage)));
        }
        params.put(SORT_ORDER, Arrays.asList(String.valueOf(sortOrder)));
        params.put(MANUFACTURER_IDS, Arrays.asList(model.getManufacturerId()));
        params.put(MODELS, Arrays.asList(model.getId()));

        applyFilters(params, filters);

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(params), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult search(int pageSize, int startPage, int sortOrder) throws ServiceException {
        // An unfiltered, query-less search across all watches of type "U".
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(WATCH_TYPES, "U");
        if (startPage != -1) {
            params.put(START_PAGE, String.valueOf(startPage));
        }
        params.put(SORT_ORDER, String.valueOf(sortOrder));

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SearchResult.class);

        return result.getBody();
    }

    /**
     * Performs a saved search: its stored URL params are decoded and appended
     * to the URL built from the paging and sorting params.
     *
     * @param savedSearch saved search object to get URL params from
     * @param pageSize    number of results to return from the search
     * @param startPage   results page number
     * @param sortOrder   how the results will be sorted
     * @return result of the search performed using the search params
     * @throws ServiceException
     */
    @Override
    public SearchResult search(SavedSearches.Search savedSearch, int pageSize, int startPage, int sortOrder) throws ServiceException {
        // The paging and sorting parameters are built as in the other searches; the saved
        // parameters are added afterwards as raw text.
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(WATCH_TYPES, "U");
        if (startPage != -1) {
            params.put(START_PAGE, String.valueOf(startPage));
        }
        params.put(SORT_ORDER, String.valueOf(sortOrder));

        String url = null;

        try {
            String searchParams = "";
            // A null parameter string adds nothing, so the request then has only the paging and
            // sorting parameters.
            if (savedSearch.getSearchParams() != null) { // sometimes saved searches have null URL params
                // For example, a stored "priceFrom%3D100" becomes "&priceFrom=100"; if the stored
                // text repeats a key such as sortorder, the URL carries that key twice.
                searchParams = "&" + URLDecoder.decode(savedSearch.getSearchParams(), "UTF-8");
            }
            url = getURL(createSingletonListMap(params)) + searchParams;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ResponseEntity<SearchResult> result = restTemplate.getForEntity(url, SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult search(String query, int pageSize, int startPage, int sortOrder)
            throws ServiceException {
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        // The free-text query goes under "query" alongside the fixed parameters.
        params.put(QUERY, query);
        params.put(WATCH_TYPES, "U");
        if (startPage != -1) {
            params.put(START_PAGE, String.valueOf(startPage));
        }
        params.put(SORT_ORDER, String.valueOf(sortOrder));

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult sortSearch(String query, int pageSize, int sortOder)
            throws ServiceException {
        // Start page 0, unlike -1, is not the sentinel, so showpage=0 is sent.
        return search(query, pageSize, 0, sortOder);
    }

    @Override
    public SearchResult searchInPriceRange(String query, int pageSize, int priceFrom, int priceTo, String sortorder)
            throws ServiceException {
        // No showpage parameter is ever sent from this method, so paging is left to the server.
        Map<String, String> params = new HashMap<>();
        params.put(PAGE_SIZE, String.valueOf(pageSize));
        params.put(QUERY, query);

        // TextUtils.isEmpty is true for both null and "", so in either case no sortorder parameter
        // is sent.
        if (!TextUtils.isEmpty(sortorder)) {
            params.put(SORT_ORDER, sortorder);
        }

        // Both bounds are sent exactly as given; no check is made that priceFrom is at most
        // priceTo.
        params.put(FILTER_PRICE_FROM, String.valueOf(priceFrom));
        params.put(FILTER_PRICE_TO, String.valueOf(priceTo));
        params.put(WATCH_TYPES, "U");

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(createSingletonListMap(params)), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult filter(int pageSize, Map<FilterGroup, List<Filter>> filters, int startPage, int sortOrder) throws ServiceException {
        Map<String, List<String>> params = new HashMap<>();
        // Collections.singletonList is immutable and is not an ArrayList, so applyFilters replaces
        // these values instead of adding to them.
        params.put(PAGE_SIZE, Collections.singletonList(String.valueOf(pageSize)));
        params.put(WATCH_TYPES, Collections.singletonList("U"));
        params.put(SORT_ORDER, Collections.singletonList(String.valueOf(sortOrder)));
        if (startPage != -1) {
            params.put(START_PAGE, Collections.singletonList(String.valueOf(startPage)));
        }

        applyFilters(params, filters);

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(params), SearchResult.class);

        return result.getBody();
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters) throws ServiceException {
        // Equivalent to no page parameter and sort order 0.
        return filter(query, pageSize, filters, -1, DEFAULT_SORT);
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters, int sortOrder) throws ServiceException {
        // Same as the five-argument filter, with the start page left out.
        return filter(query, pageSize, filters, -1, sortOrder);
    }

    @Override
    public SearchResult filter(String query, int pageSize, Map<FilterGroup, List<Filter>> filters, int startPage, int sortOrder) throws ServiceException {
        Map<String, List<String>> params = new HashMap<>();
        // Query-based filtering; the fixed parameters match those of the other filter methods.
        params.put(QUERY, Collections.singletonList(query));
        params.put(PAGE_SIZE, Collections.singletonList(String.valueOf(pageSize)));
        params.put(WATCH_TYPES, Collections.singletonList("U"));
        params.put(SORT_ORDER, Collections.singletonList(String.valueOf(sortOrder)));

        if (startPage != -1) {
            params.put(START_PAGE, Collections.singletonList(String.valueOf(startPage)));
        }

        applyFilters(params, filters);

        ResponseEntity<SearchResult> result = restTemplate.getForEntity(getURL(params), SearchResult.class);

        return result.getBody();
    }

    /**
     * Applies the specified filters to the given search params.
     *
     * @param params  The search parameters.
     * @param filters The filters.
     */
    private void applyFilters(Map<String, List<String>> params, Map<FilterGroup, List<Filter>> filters) {
        // first remove filters we actually want to filter by,
        // so that we don't have duplicate values in the map (and thus the GET request).
        for (FilterGroup fg : filters.keySet()) {
            // Removal is by the group name, while values are added below under urlParamsKey, so
            // the two keys can differ.
            if (params.containsKey(fg.getName())) {
                params.remove(fg.getName());
            }
        }

        // The second pass runs only after every matching key has been cleared, so values added for
        // one group cannot be removed by a later group.
        for (FilterGroup fg : filters.keySet()) {
            if (!filters.get(fg).isEmpty()) {
                for (Filter f : filters.get(fg)) {
                    // Only selected filters add values. A group with none selected adds nothing,
                    // yet a base parameter that shares its name stays removed, so the request
                    // drops it.
                    if (f.isSelected()) {
                        // The value list is created on first use, and replaces a base param that
                        // holds the key, as the first loop does for a key equal to the group name.
                        // Groups sharing one urlParamsKey append to the same list, and the GET
                        // request repeats the key once per value.
                        if (!(params.get(fg.getUrlParamsKey()) instanceof ArrayList)) {
                            params.put(fg.getUrlParamsKey(), new ArrayList<String>());
                        }
                        // An id of "0" sends the filter's name instead: a filter with id "0" and
                        // name "Steel" adds "Steel", while one with id "42" adds "42".
                        params.get(fg.getUrlParamsKey()).add("0".equals(f.getId()) ? f.getName() : f.getId());
                    }
                }
            }
        }
    }

    @Override
    public String getServiceEndpoint() {
        // Returned to the base class as the endpoint of this service.
        return SEARCH_XML;
    }

    @Override
    public String getServicePath() {
        // Returned to the base class as the path of this service.
        return SEARCH;
    }

}
