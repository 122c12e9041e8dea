/*
 * Chooses the tablet or phone presenter from the isTablet boolean resource and declares the
 * interface both implement. Callers receive one presenter and call whichever entry point matches
 * the screen the watch was opened from.
 */
package com.branerix.mobile.presentation.obdalia;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.R;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.AddFragmentHandler;

import java.util.List;

public class ObdaLiaPresenterFactory {
	/**
	 * The resource is read again on every call, so the device's current configuration decides
	 * which presenter is built.
	 */
	public static ObdaLiaPresenter getObdaLiaPresenter(AddFragmentHandler addFragmentHandler) {
		boolean isTablet = ChronoApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
		return isTablet ? new ObdaLiaTabletPresenter(addFragmentHandler) : new ObdaLiaPhonePresenter(addFragmentHandler);
	}

	/**
	 * Each method opens watch details from one source screen. The list arguments give the tablet's
	 * side pane its contents.
	 */
	public interface ObdaLiaPresenter {

		void presentSearchObdaLia(long watchId, boolean isSaveWatchEnabled, int watchPositionInList);

		void presentHomeTopWatch(long selectedWatchId, boolean isSaveWatchEnabled, List<Watch> topWatches);

		void presentNotepadObdaLia(long watchId, boolean isSaveWatchEnabled, List<Watch> notepadWatches);

		void presentObdaLiaFromList(long watchId, boolean isSaveSearchEnabled);

		void presentHomeRecentWatches(long watchId, List<Watch> watchList);
	}
}
