/*
 * Contract for opening a results screen from a keyword, manufacturer, model or saved search, or
 * for all watches or all trusted-checkout watches. Each implementation decides how the screen is
 * placed through the AddFragmentHandler it is given.
 */
package com.branerix.mobile.presentation.search;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.mychrono.SaveSearchesChanged;

public interface ChronoSearch {
    public static final String SEARCH_QUERY_EXTRA = "searchQueryExtra";

    void searchWithKeyword(String query, AddFragmentHandler addFragmentHandler);

    void searchForAllWatches(AddFragmentHandler addFragmentHandler);

    void searchForManufacturer(Manufacturers.Manufacturer manufacturer, AddFragmentHandler addFragmentHandler);

    void searchForModel(TopModels.Model model, AddFragmentHandler addFragmentHandler);

    /**
     * Implementations pass saveSearchesChanged on to the results fragment they create.
     */
    void searchWithSavedSearch(SavedSearches.Search currentSearch, SaveSearchesChanged saveSearchesChanged, AddFragmentHandler addFragmentHandler);

    void searchForAllTrustedCheckoutWatches(AddFragmentHandler addFragmentHandler);

}
