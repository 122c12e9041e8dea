/*
 * Declares reading the list of recent searches and saving one more entry.
 */
package com.branerix.mobile.service;

import java.util.List;

public interface RecentSearchesService {

	List<String> getRecentSearches();

	void saveRecentSearch(String watchId);
}
