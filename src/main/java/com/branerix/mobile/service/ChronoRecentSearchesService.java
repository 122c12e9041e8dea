/*
 * Keeps the last three distinct search queries, newest first, in a list stored under one
 * shared-preference key. Duplicates are found ignoring case. Saving a query that is already
 * present moves it to the front with the new spelling, while a new query is pushed to the front
 * and the oldest is dropped beyond three.
 */
package com.branerix.mobile.service;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChronoRecentSearchesService implements RecentSearchesService {

    private static final String RECENT_SEARCHES = "recentSearches";
    private final ChronoSharedPreferenceManager sharedPreferencesManager;

    public ChronoRecentSearchesService(
            ChronoSharedPreferenceManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public void saveRecentSearch(String searchQuery) {
        List<String> recentSearches = (List<String>) sharedPreferencesManager
                .getPersistedObject(RECENT_SEARCHES);

        if (recentSearches == null) {
            recentSearches = new ArrayList<String>();
        }

        // This path needs no trimming, because removing at least one match and adding one entry
        // never makes the list longer.
        if (searchAlreadyInList(searchQuery, recentSearches)) {
            recentSearches = moveToTopOfList(searchQuery, recentSearches);
            sharedPreferencesManager.persistObject(recentSearches,
                    RECENT_SEARCHES);
        } else {
            LinkedList<String> linkedList = new LinkedList<String>(
                    recentSearches);
            linkedList.addFirst(searchQuery);
            // Example: stored [c, b, a] plus the new query d gives [d, c, b, a], and removing a
            // leaves [d, c, b].
            if (linkedList.size() > 3) {
                linkedList.removeLast();
            }
            sharedPreferencesManager.persistObject(linkedList, RECENT_SEARCHES);
        }
    }

    private List<String> moveToTopOfList(String searchQuery,
                                         List<String> recentSearches) {
        // Removes every case-insensitive match from the list passed in, changing that list in
        // place, then returns a new list with the query first. For example, [Rolex, omega] with
        // "ROLEX" gives [ROLEX, omega].
        Iterator<String> iterator = recentSearches.iterator();
        while (iterator.hasNext()) {
            String each = iterator.next();
            if (searchQuery.equalsIgnoreCase(each)) {
                iterator.remove();
            }
        }

        LinkedList<String> linkedList = new LinkedList<String>(recentSearches);
        linkedList.addFirst(searchQuery);
        return linkedList;
    }

    private boolean searchAlreadyInList(String searchQuery,
                                        List<String> recentSearches) {
        for (String each : recentSearches) {
            if (searchQuery.equalsIgnoreCase(each)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public List<String> getRecentSearches() {
        List<String> recentSearches = (List<String>) sharedPreferencesManager
                .getPersistedObject(RECENT_SEARCHES);
        // Returns a new empty list rather than null when nothing is stored, and that list is not
        // persisted.
        if (recentSearches == null) {
            recentSearches = new ArrayList<String>();
        }
        return recentSearches;
    }

}
