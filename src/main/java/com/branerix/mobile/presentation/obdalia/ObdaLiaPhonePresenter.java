/*
 * Phone presenter: each entry point that shows something puts a single ObdaLiaFragment on screen
 * through the AddFragmentHandler. Only the watch id and the flags reach the fragment, and the
 * watch lists are not passed on.
 */
package com.branerix.mobile.presentation.obdalia;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.AddFragmentHandler;

import java.util.List;

class ObdaLiaPhonePresenter implements ObdaLiaPresenterFactory.ObdaLiaPresenter {

	private final AddFragmentHandler addFragmentHandler;

	public ObdaLiaPhonePresenter(AddFragmentHandler addFragmentHandler) {
		this.addFragmentHandler = addFragmentHandler;
	}

	// From Search Results List
	@Override
	public void presentSearchObdaLia(long watchId, boolean isSaveWatchEnabled, int watchPositionInList) {
		// The search entry point is the only one here that passes the position in list to the
		// fragment.
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, isSaveWatchEnabled, watchPositionInList);
		addFragmentHandler.replaceFragmentsInBackstack(obdaLiaFragment);
	}

	@Override
	public void presentHomeTopWatch(long selectedWatchId, boolean isSaveWatchEnabled, List<Watch> topWatches) {
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(selectedWatchId, isSaveWatchEnabled);
		addFragmentHandler.replaceFragmentsInBackstack(obdaLiaFragment);
	}

	@Override
	public void presentNotepadObdaLia(long watchId, boolean isSaveWatchEnabled, List<Watch> notepadWatches) {
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, isSaveWatchEnabled);
		addFragmentHandler.replaceFragmentsInBackstack(obdaLiaFragment);
	}

	@Override
	public void presentObdaLiaFromList(long watchId, boolean isSaveSearchEnabled) {
		// no op
	}

	// Open the Watch details from the Recently Viewed watches on the Home screen
	@Override
	public void presentHomeRecentWatches(long watchId, List<Watch> watchList) {
		// Saving is always enabled here. This is the only entry point on phone that calls
		// addFragmentsInBackstack; the others call replaceFragmentsInBackstack.
		ObdaLiaFragment obdaLiaFragment = ObdaLiaFragment.newInstance(watchId, true);
		addFragmentHandler.addFragmentsInBackstack(obdaLiaFragment);
	}
}
