/*
 * Shows a list of watches whose data, selected id and savable flag arrive as fragment arguments.
 * The list view is inflated in onCreateView and gets its adapter in onActivityCreated, so both
 * steps must have run before a click is handled. A click asks the obdalia presenter to present
 * that watch, records it as selected and redraws the list so the adapter can mark it. Further
 * clicks are ignored for a short delay.
 */
package com.branerix.mobile.presentation.obdalia;

import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.BaseFragmentHandler;
import com.branerix.mobile.presentation.base.HandledFragment;
import com.branerix.mobile.presentation.base.TabletFragmentPosition;
import com.branerix.mobile.presentation.search.SearchResultListAdapter;
import com.branerix.mobile.util.Logger;
import com.branerix.mobile.util.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * This fragment presents a list of watches in a {@link ListView} backed by a {@link SearchResultListAdapter}.
 * Clicking a watch presents its details and marks it as the selected watch.
 */
public class WatchListFragment extends HandledFragment<BaseFragmentHandler> {

	/**
	 * Milliseconds after a handled click during which further item clicks are dropped.
	 */
	private static final int ENABLE_VIEW_CLICK_DELAY = 300;

	private static final Logger LOGGER = LoggerFactory.getInstance(WatchListFragment.class);

	private static final String WATCH_LIST = "watchList";
	private static final String SELECTED_WATCH = "selectedWatch";

	private static final String SAVABLE_WATCHES = "savableWatches";
	private List<Watch> watchList;
	private SearchResultListAdapter searchResultListAdapter;
	private ListView listView;
	private long selectedWatchId;
	private boolean areWatchesSavable;
	private Handler handler = new Handler();

	/**
	 * Returns a new instance of {@link WatchListFragment}.
	 *
	 * @param watchList         a list of watches to be displayed
	 * @param selectedWatchId   the id of the watch to show as selected
	 * @param areWatchesSavable a flag indicating if the watches from this list are savable
	 * @return a new instance of {@link WatchListFragment}
	 */
	public static WatchListFragment newInstance(List<Watch> watchList, long selectedWatchId, boolean areWatchesSavable) {
		WatchListFragment watchListFragment = new WatchListFragment();
		Bundle bundle = new Bundle();
		// putParcelableArrayList needs an ArrayList, so the incoming list is copied into one
		// whatever its concrete type.
		bundle.putParcelableArrayList(WATCH_LIST, new ArrayList<Watch>(watchList));
		bundle.putBoolean(SAVABLE_WATCHES, areWatchesSavable);
		bundle.putLong(SELECTED_WATCH, selectedWatchId);
		watchListFragment.setArguments(bundle);
		return watchListFragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LOGGER.d("onCreate");
		// Without arguments the fields keep their defaults: a null list, id 0 and not savable.
		if (getArguments() != null) {
			watchList = getArguments().getParcelableArrayList(WATCH_LIST);
			areWatchesSavable = getArguments().getBoolean(SAVABLE_WATCHES);
			selectedWatchId = getArguments().getLong(SELECTED_WATCH);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		LOGGER.d("onCreateView");
		listView = (ListView) inflater.inflate(R.layout.watch_list_fragment, null);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Per-listener guard, set on the first click and cleared 300 ms later by the handler,
			// so a quick double tap presents only one watch.
			boolean clicked;

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (!clicked) {
					LOGGER.d("onItemClick");
					clicked = true;
					// Indexes watchList directly by the clicked position, relying on the adapter
					// showing that same list in the same order.
					Watch watch = watchList.get(position);
					long watchId = watch.getId();
					ObdaLiaPresenterFactory.getObdaLiaPresenter(fragmentHandler).presentObdaLiaFromList(watchId, areWatchesSavable);
					selectedWatchId = watchId;
					searchResultListAdapter.setSelectedWatchId(selectedWatchId);
					// Redraws the list so its rows are rendered again with the new selected id.
					searchResultListAdapter.notifyDataSetChanged();
					handler.postDelayed(new Runnable() {
						@Override
						public void run() {
							clicked = false;
						}
					}, ENABLE_VIEW_CLICK_DELAY);
				}
			}
		});
		return listView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		LOGGER.d("onActivityCreated");
		// Built here, after onCreate has read watchList and onCreateView has created listView. It
		// is given the argument's selected id so an earlier choice shows as selected.
		searchResultListAdapter = new SearchResultListAdapter(getActivity(), this, watchList, true);
		listView.setAdapter(searchResultListAdapter);
		searchResultListAdapter.setSelectedWatchId(selectedWatchId);
	}

	@NonNull
	@Override
	protected TabletFragmentPosition getTabletFragmentPosition() {
		// Placed in the left pane on tablets.
		return TabletFragmentPosition.LEFT;
	}

	@Override
	protected int getTrackingCategory() {
		return R.string.search_tracking_category;
	}

	@Override
	public String getTrackingAction() {
		return getString(R.string.search_tracking_action);
	}
}
