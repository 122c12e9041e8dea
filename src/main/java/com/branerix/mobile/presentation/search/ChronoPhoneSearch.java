/*
 * Phone version of ChronoSearch, where each search shows its results fragment alone. Each method
 * builds a SearchResultFragment for its kind of query and passes it to
 * AddFragmentHandler.replaceFragmentsInBackstack. No filter panel is added, unlike the tablet
 * version.
 */
package com.branerix.mobile.presentation.search;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.mychrono.SaveSearchesChanged;

public class ChronoPhoneSearch implements ChronoSearch {
    @Override
    public void searchWithKeyword(String query, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(query);
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);
    }

    @Override
    public void searchForAllWatches(AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance();
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);
    }

    @Override
    public void searchForManufacturer(Manufacturers.Manufacturer manufacturer, AddFragmentHandler addFragmentHandler) {
        // Manufacturer and model searches both use SearchMode.Any.
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(manufacturer, SearchMode.Any);
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);
    }

    @Override
    public void searchForModel(TopModels.Model model, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(model, SearchMode.Any);
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);

    }

    @Override
    public void searchWithSavedSearch(SavedSearches.Search currentSearch, SaveSearchesChanged saveSearchesChanged, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(currentSearch);
        // The callback is attached before the fragment is shown, so the results screen can report
        // changes to the saved search.
        searchResultFragment.setSaveSearchesChanged(saveSearchesChanged);
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);
    }

    @Override
    public void searchForAllTrustedCheckoutWatches(AddFragmentHandler addFragmentHandler) {
        // A separate factory method builds the trusted-checkout variant of the results list.
        SearchResultFragment searchResultFragment = SearchResultFragment.newTrustedCheckoutInstance();
        addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment);
    }
}
