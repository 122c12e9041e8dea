package com.branerix.mobile.service;

import com.branerix.mobile.model.Filter;
import com.branerix.mobile.model.FilterGroup;
import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchResult;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;
import java.util.Map;

/**
 *         Manages the search part of the web service.
 */
public interface SearchService {

    /**
     * Retrieves the watches.
     *
     * @param query query string to search for
     * @return The search result
     */
    SearchResult search(String query, int pageNo) throws ServiceException;

    /**
     * Retrieves the watches.
     *
     * @param query     query string to search for
     * @param filters   applied filters
     * @param pageNo    current page number to be retrieved
     * @return The search result
     */
    SearchResult filter(String query, int pageNo, Map<FilterGroup, List<Filter>> filters) throws ServiceException;

    /**
     * Retrieves the watches in the given price range.
     *
     * @param query      query string to search for
     * @param pageNo     the current page to be retrieved
     * @param sortOrder  sort order
     * @param pageSize   the amount of elements per page to be included
     * @param priceRange price range
     * @return The search result
     */
    SearchResult searchInPriceRange(String query, int pageNo, int sortOrder, int pageSize, String priceRange) throws ServiceException;

    /**
     * Retrieves the watches.
     *
     * @param query    query string to search for
     * @param pageNo   the current page to be retrieved
     * @param pageSize the amount of elements per page to be included
     * @return The search result
     */
    SearchResult search(String query, int pageNo, int pageSize) throws ServiceException;

    /**
     * pageSize comes before sortOrder here, while searchInPriceRange takes sortOrder first; both
     * are int, so swapped arguments still compile.
     */
    SearchResult search(String query, int pageNo, int pageSize, int sortOrder) throws ServiceException;

    /**
     * The manufacturer id overload takes no sortOrder, unlike the Manufacturer object overload
     * below.
     */
    SearchResult search(int manufacturerId, int pageNo, int pageSize) throws ServiceException;

    SearchResult search(Manufacturers.Manufacturer manufacturer, int pageNo, int pageSize, int sortOrder) throws ServiceException;

    SearchResult search(TopModels.Model model, int pageNo, int pageSize, int sortOrder) throws ServiceException;

    SearchResult search(SavedSearches.Search savedSearch, int pageNo, int pageSize, int sortOrder) throws ServiceException;

    SearchResult filter(String query, int pageNo, Map<FilterGroup, List<Filter>> filters, int pageSize, int sortOrder) throws ServiceException;

    /**
     * No pageSize parameter; only the query, page and sort order are passed.
     */
    SearchResult sortSearch(String query, int pageNo, int sortOrder) throws ServiceException;

    /**
     * Retrieves the watches.
     *
     * @param query    query string to search for
     * @param pageNo   the current page to be retrieved
     * @param filters  list of applied filters
     * @param pageSize the amount of elements per page to be included
     * @return The search result
     */
    SearchResult filter(String query, int pageNo, Map<FilterGroup, List<Filter>> filters, int pageSize) throws ServiceException;

    /**
     * Here the filter map comes before pageNo, unlike the query-based filter overloads; check
     * argument order when switching between them.
     */
    SearchResult filter(int manufacturerId, Map<FilterGroup, List<Filter>> filters, int pageNo, int pageSize) throws ServiceException;

    /**
     * The last int is pictureOnly, not sortOrder, though it sits where the model overload below
     * takes sortOrder.
     */
    SearchResult filter(Manufacturers.Manufacturer manufacturer, Map<FilterGroup, List<Filter>> filters, int pageNo, int pageSize, int pictureOnly) throws ServiceException;

    SearchResult filter(TopModels.Model model, Map<FilterGroup, List<Filter>> filters, int pageNo, int pageSize, int sortOrder) throws ServiceException;

}
