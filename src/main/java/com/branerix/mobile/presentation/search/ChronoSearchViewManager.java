/*
 * Sets up a SearchView with a hint, this activity's searchable info and text colors, and passes
 * submitted queries to a ChronoSearchViewListener. A tapped suggestion is turned into a submit, so
 * both paths reach onQueryTextSubmit. That method notifies the listener, clears focus and stores
 * the query as a recent search. setupSearchView must run before any callback, because it assigns
 * searchView.
 */
package com.branerix.mobile.presentation.search;

import android.app.Activity;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import com.branerix.mobile.R;
import com.branerix.mobile.provider.ChronoSuggestionsProvider;
import com.branerix.mobile.service.ResourcesService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class ChronoSearchViewManager implements SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

	private static final Logger LOGGER = LoggerFactory.getInstance(ChronoSearchViewManager.class);
	private final Activity activity;
	private SearchView searchView;
    private ChronoSearchViewListener chronoSearchViewListener;
    private View searchPlate;
    private View searchButton;

    public ChronoSearchViewManager(Activity activity, ChronoSearchViewListener chronoSearchViewListener) {
		this.activity = activity;
        this.chronoSearchViewListener = chronoSearchViewListener;
	}

	public void setupSearchView(SearchView searchView) {
		this.searchView = searchView;

        ResourcesService resourcesService = ServiceFactory.getInstance().getResourcesService();
        // The hint text comes from the resource service by key, not from Android string resources.
        searchView.setQueryHint(resourcesService.getStringForKey("global.searchAtChrono24"));
		searchView.setOnQueryTextListener(this);
		searchView.setOnSuggestionListener(this);
		SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
		// The searchable info for this activity's component is what gives the view its suggestions
		// adapter.
		SearchableInfo searchableInfo = searchManager.getSearchableInfo(activity.getComponentName());
		searchView.setSearchableInfo(searchableInfo);

        // Platform view IDs are looked up by name, so the views found can be null, and the checks
        // below allow for that.
        int searchPlateId = searchView.getContext().getResources().getIdentifier("android:id/search_plate", null, null);
        searchPlate = searchView.findViewById(searchPlateId);

        int searchButtonId = searchView.getContext().getResources().getIdentifier("android:id/search_button", null, null);
        searchButton = searchView.findViewById(searchButtonId);

        if(searchPlate != null ) {
            int searchTextId = searchPlate.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
            TextView searchText = (TextView) searchPlate.findViewById(searchTextId);

            if (searchText != null) {
                searchText.setTextColor(Color.WHITE);
                searchText.setHintTextColor(activity.getResources().getColor(R.color.light_gray));
            }
        }
	}

	@Override
	public boolean onQueryTextChange(final String newText) {
		// Returning true reports the change as handled, so SearchView skips its default handling
		// of typing.
		return true;
	}

	@Override
	public boolean onSuggestionSelect(final int position) {
		// Returning false leaves highlighting a suggestion to SearchView's default behaviour.
		return false;
	}

	@Override
	public boolean onSuggestionClick(final int position) {
		LOGGER.d("onSuggestionClick");
		final String item = this.getSuggestion(position);
		// Submitting with true sends the suggestion text through onQueryTextSubmit, like a typed
		// query.
		this.searchView.setQuery(item, true);
		// Returning true stops SearchView from running its own suggestion-click action.
		return true;
	}

    @Override
    public boolean onQueryTextSubmit(final String query) {
        LOGGER.d("onQueryTextSubmit " +query);

        if(this.chronoSearchViewListener != null) {
            this.chronoSearchViewListener.onQueryTextSubmit(query);
            // The listener always gets onQueryTextSubmit first, then exactly one of
            // onRecentSearchClick or onSuggestionClick, based on whether the provider already
            // knows the query.
            if(ChronoSuggestionsProvider.isRecentSearch(query)) {
                this.chronoSearchViewListener.onRecentSearchClick(query);
            }else {
                this.chronoSearchViewListener.onSuggestionClick(query);

            }
        }

        searchView.clearFocus();
        // The query is saved even when no listener is set.
        saveRecentSearch(query);
        return true;
    }
    
    private void saveRecentSearch(String query){
        // It is stored in two places: the suggestions provider that feeds the dropdown, and the
        // recent-searches service.
        ChronoSuggestionsProvider.saveSearch(activity, query);
        ServiceFactory.getInstance().getRecentSearchesService().saveRecentSearch(query);
    }

    public View getSearchPlate(){
        return searchPlate;
    }

    public View getSearchButton(){
        return searchButton;
    }

    private String getSuggestion(final int position) {
		// The adapter item at this position is a Cursor row, and SUGGEST_COLUMN_TEXT_1 holds the
		// suggestion's display text.
		final Cursor cursor = (Cursor) this.searchView.getSuggestionsAdapter().getItem(position);
		return cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
	}

    public interface ChronoSearchViewListener{
        void onQueryTextSubmit(String query);
        void onSuggestionClick(String query);
        void onRecentSearchClick(String query);
    }
}
