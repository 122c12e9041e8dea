/*
 * Tablet version of ChronoSearch, where each search puts a filter panel beside its results. Every
 * method builds a SearchResultFragment and sends it through addSearchFragment. That method pairs
 * it with a new FiltersFragment and replaces the back stack with both, so filters and results
 * appear together.
 */
package com.branerix.mobile.presentation.search;

import com.branerix.mobile.model.Manufacturers;
import com.branerix.mobile.model.SavedSearches;
import com.branerix.mobile.model.SearchMode;
import com.branerix.mobile.model.TopModels;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.mychrono.SaveSearchesChanged;

public class ChronoTabletSearch implements ChronoSearch {
    @Override
    public void searchWithKeyword(String query, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(query);
        addSearchFragment(searchResultFragment, addFragmentHandler);
    }

    @Override
    public void searchForAllWatches(AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance();
        addSearchFragment(searchResultFragment, addFragmentHandler);
    }

    @Override
    public void searchForManufacturer(Manufacturers.Manufacturer manufacturer, AddFragmentHandler addFragmentHandler) {
        // Manufacturer and model searches both use SearchMode.Any, as on phones.
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(manufacturer, SearchMode.Any);
        addSearchFragment(searchResultFragment, addFragmentHandler);
    }

    @Override
    public void searchForModel(TopModels.Model model, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(model, SearchMode.Any);
        addSearchFragment(searchResultFragment, addFragmentHandler);

    }

    private void addSearchFragment(SearchResultFragment searchResultFragment, AddFragmentHandler addFragmentHandler) {
        // A new FiltersFragment is made for each search rather than reused.
        FiltersFragment filtersFragment = FiltersFragment.newInstance();
        // The filters fragment is passed ahead of the results fragment in this call.
        addFragmentHandler.replaceFragmentsInBackstack(filtersFragment,searchResultFragment);
    }

    @Override
    public void searchWithSavedSearch(SavedSearches.Search currentSearch, SaveSearchesChanged saveSearchesChanged, AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(currentSearch);
        // The callback is set before the pair is shown, so the results screen can report changes
        // to the saved search.
        searchResultFragment.setSaveSearchesChanged(saveSearchesChanged);
        addSearchFragment(searchResultFragment, addFragmentHandler);
    }

    @Override
    public void searchForAllTrustedCheckoutWatches(AddFragmentHandler addFragmentHandler) {
        SearchResultFragment searchResultFragment = SearchResultFragment.newTrustedCheckoutInstance();
        addSearchFragment(searchResultFragment, addFragmentHandler);

    }
}
