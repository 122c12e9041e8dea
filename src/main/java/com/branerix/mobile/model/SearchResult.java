package com.branerix.mobile.model;

import java.io.Serializable;

/**
 * The result of one search as the search service returns it. Written from its callers: the built ones
 * (SearchService, SearchSuccess) only pass it on and read none of its members.
 */
public class SearchResult implements Serializable {
}
