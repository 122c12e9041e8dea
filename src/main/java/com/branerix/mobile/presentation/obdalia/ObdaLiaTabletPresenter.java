/*
 * Tablet presenter: it shows a list pane next to an ObdaLiaFragment details pane, passing both
 * fragments to the handler in that order. From search or a list tap, a details fragment that is
 * already showing is reused by giving it the new watch id.
 */
package com.branerix.mobile.presentation.obdalia;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.AddFragmentHandler;
import com.branerix.mobile.presentation.search.SearchResultFragment;

import java.util.List;

class ObdaLiaTabletPresenter implements ObdaLiaPresenterFactory.ObdaLiaPresenter {

	private final AddFragmentHandler addFragmentHandler;

	public ObdaLiaTabletPresenter(AddFragmentHandler addFragmentHandler) {
		this.addFragmentHandler = addFragmentHandler;
	}

	@Override
	public void presentSearchObdaLia(long watchId, boolean isSaveWatchEnabled, int watchPositionInList) {
		// The details fragment is found by its simple class name. Reusing it keeps the current
		// panes and only swaps the watch that is shown.
		if (addFragmentHandler.isFragmentPresentInHandler(ObdaLiaFragment.class.getSimpleName())) {
			ObdaLiaFragment fragmentFromManager = (ObdaLiaFragment) addFragmentHandler.getFragmentFromManager(ObdaLiaFragment.class.getSimpleName());
			fragmentFromManager.setWatchId(watchId, isSaveWatchEnabled, watchPositionInList);
		} else {
			ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, isSaveWatchEnabled, watchPositionInList);
			// The search pane is opened on the same watch, with setSearchForObdaLia(true) set
			// before it is shown.
			SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(watchId);
			searchResultFragment.setSearchForObdaLia(true);
			addFragmentHandler.replaceFragmentsInBackstack(searchResultFragment, obdaLiaFragment);
		}
	}

	@Override
	public void presentHomeTopWatch(long selectedWatchId, boolean isSaveWatchEnabled, List<Watch> topWatches) {
		// The list pane and the details pane both start on the selected watch.
		WatchListFragment watchListFragment = WatchListFragment.newInstance(topWatches, selectedWatchId, isSaveWatchEnabled);
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(selectedWatchId, isSaveWatchEnabled);
		addFragmentHandler.replaceFragmentsInBackstack(watchListFragment, obdaLiaFragment);
	}

	// Opens the Watch list from Notepad, and the watch details of the selected watch
	@Override
	public void presentNotepadObdaLia(long watchId, boolean isSaveWatchEnabled, List<Watch> notepadWatches) {
		WatchListFragment watchListFragment = WatchListFragment.newInstance(notepadWatches, watchId, isSaveWatchEnabled);
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, isSaveWatchEnabled);
		addFragmentHandler.replaceFragmentsInBackstack(watchListFragment, obdaLiaFragment);
	}

	@Override
	public void presentObdaLiaFromList(long watchId, boolean isSaveSearchEnabled) {
		// If no details fragment is showing, a tap in the list does nothing.
		if (addFragmentHandler.isFragmentPresentInHandler(ObdaLiaFragment.class.getSimpleName())) {
			ObdaLiaFragment obdaLiaFragment = (ObdaLiaFragment) addFragmentHandler.getFragmentFromManager(ObdaLiaFragment.class.getSimpleName());
			// This call has no list position, unlike the search path in presentSearchObdaLia.
			obdaLiaFragment.setWatchId(watchId, isSaveSearchEnabled);
		}
	}

	// Open the Watch details from the Recently Viewed watches on the Home screen
	@Override
	public void presentHomeRecentWatches(long watchId, List<Watch> watchList) {
		// Saving is always enabled for recently viewed watches, in both panes.
		WatchListFragment watchListFragment = WatchListFragment.newInstance(watchList, watchId, true);
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, true);
		addFragmentHandler.replaceFragmentsInBackstack(watchListFragment, obdaLiaFragment);
	}
}
