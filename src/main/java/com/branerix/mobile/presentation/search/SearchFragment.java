/*
 * Shows an expanded action-bar SearchView for keyword search; ChronoSearchViewManager sets it up
 * and calls back here for recent searches, suggestions and submits. Each callback records a
 * tracking event. A submit also stores the query, so a rebuilt menu shows it again, and starts the
 * keyword search through chronoSearch with the fragment handler. The action-bar icon is
 * transparent while the fragment is active and goes back to the logo on submit or on destroy. On
 * phones, willBeRemoved, set by the phone handler before it is destroyed, turns the options menu
 * off.
 */
package com.branerix.mobile.presentation.search;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import com.branerix.mobile.R;
import com.branerix.mobile.presentation.base.RootHandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

public class SearchFragment extends RootHandledFragment<SearchPhoneFragmentHandler> implements ChronoSearchViewManager.ChronoSearchViewListener {
	private static final Logger LOGGER = LoggerFactory.getInstance(SearchFragment.class);
	/**
	 * Set to true only through willBeRemoved; it is read in onActivityCreated to decide whether
	 * phones show the options menu.
	 */
	private boolean willBeRemoved;
	private ChronoSearchViewManager chronoSearchViewManager;
	private String query;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LOGGER.d("onCreate");
		chronoSearchViewManager = new ChronoSearchViewManager(getActivity(), this);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		LOGGER.d("onCreateView");
		View view = inflater.inflate(R.layout.search_fragment, null);
		// Turns the menu on first; onActivityCreated may turn it off again on phones.
		setHasOptionsMenu(true);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LOGGER.d("onActivityCreated");

		// On phones, show the options menu only while this fragment is not about to be removed
		if (!isTablet) {
			setHasOptionsMenu(!willBeRemoved);
		}
		// A transparent drawable hides the logo icon while the search view is active.
		getActivity().getActionBar().setIcon(new ColorDrawable(Color.TRANSPARENT));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		LOGGER.d("onDestroy");
		// The logo is restored only when the activity keeps running; a finishing activity needs no
		// icon.
		if (getActivity() != null && !getActivity().isFinishing()) {
			getActivity().getActionBar().setIcon(R.drawable.head_logo);
		}
	}

	@Override
	public boolean onBackPressed() {
		trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_back);
		return super.onBackPressed();
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		LOGGER.d("onCreateOptionsMenu");
		inflater.inflate(R.menu.search_menu, menu);
		// Associate searchable configuration with the SearchView
		MenuItem searchItem = menu.findItem(R.id.action_search);
		// Setup is skipped when the inflated menu has no search item.
		if (searchItem != null) {
			SearchView searchView = (SearchView) searchItem.getActionView();
			chronoSearchViewManager.setupSearchView(searchView);

			// Opened and kept open by default, so the text field shows at once instead of just an
			// icon.
			searchView.setIconified(false);
			searchView.setIconifiedByDefault(false);
			if (query != null) {
				// Passing false restores the last submitted query without submitting it again.
				searchView.setQuery(query, false);
			}
		}
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.search_tracking_action);
	}

	@Override
	public String getTitle() {
		return "";
	}

	@Override
	protected @NonNull TabletFragmentPosition getTabletFragmentPosition() {
		return TabletFragmentPosition.NONE;
	}

	@Override
	public void onRecentSearchClick(String recentSearch) {
		LOGGER.d("onRecentSearchClick " + recentSearch);
		trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_recent_search, recentSearch);
	}

	@Override
	public void onSuggestionClick(String suggestion) {
		LOGGER.d("onSuggestionClick " + suggestion);
		trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_suggetions, suggestion);
	}

	@Override
	public void onQueryTextSubmit(String query) {
		LOGGER.d("onQueryTextSubmit " + query);
		this.query = query;
		trackEvent(R.string.search_suggestion_tracking_action, R.string.search_suggestion_tracking_search_button, query);
		// Starts the search with the handler that hosts this fragment; the query is stored first
		// so it survives a menu rebuild.
		chronoSearch.searchWithKeyword(query, fragmentHandler);
		getActivity().getActionBar().setIcon(R.drawable.head_logo);
	}

	/**
	 * Must be called before onActivityCreated to take effect, because the flag is read only there.
	 */
	public void willBeRemoved(final boolean yesOrNo) {
		this.willBeRemoved = yesOrNo;
	}
}
