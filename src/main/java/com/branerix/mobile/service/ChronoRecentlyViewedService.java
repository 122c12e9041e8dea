/*
 * Keeps up to twelve recently viewed ObdaLia items, newest first, in a list stored under one
 * shared-preference key. Items are compared by getId. A stored item with the same id is replaced
 * by the passed instance and moved to the front. A new item goes to the front, and the oldest is
 * dropped when the list grows past twelve. A separate method turns a list of items into Watch
 * objects.
 */
package com.branerix.mobile.service;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ChronoRecentlyViewedService implements RecentlyViewedService {

    private static final String LAST_SEEN_WATCHES = "lastSeenWatches";
    /**
     * The new-item path removes only one entry, so the cap holds only as long as the stored list
     * is never longer than this.
     */
    private static final int MAX_WATCHES = 12;
    private final ChronoSharedPreferenceManager sharedPreferencesManager;

    public ChronoRecentlyViewedService(ChronoSharedPreferenceManager sharedPreferencesManager) {
        this.sharedPreferencesManager = sharedPreferencesManager;
    }

    @Override
    public void saveRecentlyViewedItem(ObdaLia obdaLia) {
        List<ObdaLia> lastSeenWatches = (List<ObdaLia>) sharedPreferencesManager.getPersistedObject(LAST_SEEN_WATCHES);
        if (lastSeenWatches == null) {
            lastSeenWatches = new ArrayList<ObdaLia>();
        }

        // Matching compares getId() values with ==, so two different objects with the same id
        // count as the same item.
        if (watchIsAlreadyInList(obdaLia, lastSeenWatches)) {
            lastSeenWatches = moveDetailsToHeadOfList(obdaLia, lastSeenWatches);
            sharedPreferencesManager.persistObject(lastSeenWatches, LAST_SEEN_WATCHES);
        } else {
            // Adding the new item first and then the stored list keeps the old order behind it.
            // For example, stored ids [5, 3] and new id 7 give [7, 5, 3].
            LinkedList<ObdaLia> linkedList = new LinkedList<ObdaLia>();

            linkedList.addFirst(obdaLia);
            linkedList.addAll(lastSeenWatches);

            // Example: with twelve items stored, a new one makes thirteen, and the last, oldest
            // entry is removed.
            if (linkedList.size() > MAX_WATCHES) {
                linkedList.removeLast();
            }
            sharedPreferencesManager.persistObject(linkedList, LAST_SEEN_WATCHES);
        }
    }


    @SuppressWarnings("unchecked")
    @Override
    public List<ObdaLia> getRecentlyViewedItems() {
        List<ObdaLia> recentlyViewed = (List<ObdaLia>) sharedPreferencesManager.getPersistedObject(LAST_SEEN_WATCHES);
        if (recentlyViewed == null) {
            recentlyViewed = new ArrayList<ObdaLia>();
        }
        return recentlyViewed;
    }

    @Override
    public List<Watch> obdaLiaListToWatchList(List<ObdaLia> lastSeenWatches) {
        List<Watch> watchList = new ArrayList<Watch>();

        for ( ObdaLia obdaLia : lastSeenWatches ) {
            Watch watch = new Watch(obdaLia);
            watchList.add(watch);
        }
        return watchList;
    }

    /**
     * Removes every entry with the same id from the list passed in, then returns a new list with
     * the caller's instance first. For example, ids [3, 7, 5] with 7 give [7, 3, 5].
     */
    private List<ObdaLia> moveDetailsToHeadOfList(ObdaLia obdaLia, List<ObdaLia> lastSeenWatches) {
        Iterator<ObdaLia> iter = lastSeenWatches.iterator();
        while (iter.hasNext()) {
            ObdaLia eachGalsaZa = iter.next();
            if (eachGalsaZa.getId() == obdaLia.getId()) {
                iter.remove();
            }
        }

        LinkedList<ObdaLia> linkedList = new LinkedList<ObdaLia>(lastSeenWatches);
        linkedList.addFirst(obdaLia);
        return linkedList;
    }

    private boolean watchIsAlreadyInList(ObdaLia obdaLia, List<ObdaLia> lastSeenWatches) {
        for (ObdaLia eachObdaLia : lastSeenWatches) {
            if (eachObdaLia.getId() == obdaLia.getId()) {
                return true;
            }
        }

        return false;
    }

}
