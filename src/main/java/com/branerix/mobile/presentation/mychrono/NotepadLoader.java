/*
 * Loads the signed-in user's saved watches on a background thread: it fetches the saved ids, then
 * the details of each non-zero id one by one, and wraps each result as a Watch. When no user is
 * logged in it returns null, and with no ids it returns an empty list.
 */
package com.branerix.mobile.presentation.mychrono;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

import com.branerix.mobile.ChronoApplication;
import com.branerix.mobile.model.SavedWatches;
import com.branerix.mobile.model.Watch;
import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.presentation.base.DialogPresenterFragment;
import com.branerix.mobile.service.SaveWatchService;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.ObdaLiaService;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.ArrayList;
import java.util.List;

class NotepadLoader extends ChronoAsyncLoader<List<Watch>> {

	public NotepadLoader(FragmentActivity context) {
		super(context);
	}

	@Override
	public List<Watch> loadOnBackgroundThread() throws ServiceException {
		List<Watch> watches = null;
		if (ServiceFactory.getInstance().getUserService().isUserLoggedIn()) {

			SaveWatchService saveWatchService = ServiceFactory.getInstance().getSaveWatchService();
			ObdaLiaService obdaLiaService = ServiceFactory.getInstance().getObdaLiaService();

			SavedWatches savedWatches = saveWatchService.retrieveSavedWatches();

			List<ObdaLia> watchesDetails = new ArrayList<ObdaLia>();
			if (savedWatches.getIds() != null && !savedWatches.getIds().isEmpty()) {
				List<Long> ids = savedWatches.getIds();
				// First pass only counts, so each progress broadcast carries the total; ids 5, 0,
				// 9 give total 2 and two fetches.
				int total = 0;
				for (Long id : ids) {
					if (id != 0) {
						total++;
					}
				}

				for (Long id : ids) {
					if (id != 0) {
						// Fetches run one after another; a ServiceException from any of them
						// leaves the method with no partial list.
						ObdaLia obdaLia = obdaLiaService.getObdaLia(id, true);
						watchesDetails.add(obdaLia);
						// One broadcast is sent per fetched watch, each carrying the count of
						// non-zero ids as the total.
						updateProgress(total);
					}
				}

			}

			watches = convertObdaLiaToWatch(watchesDetails);
		}
		return watches;
	}

	private void updateProgress(int total) {
		Intent intent = new Intent("com.chorno24.mobile.PRESENT_PROGRESS");
		intent.putExtra("dialogExtra", DialogPresenterFragment.DialogAction.SHOW_DETERMINATE_PROGRESS);
		// Tags the broadcast with this loader's id.
		intent.putExtra("loaderIdExtra", this.getId());
		intent.putExtra("totalNumberOfItemsExtra", total);
		ChronoApplication.getInstance().getApplicationContext().sendBroadcast(intent);
	}

	private List<Watch> convertObdaLiaToWatch(List<ObdaLia> obdaLiaList) {
		// Keeps the order of the fetched details.
		List<Watch> watchList = new ArrayList<Watch>();
		for (ObdaLia obdaLia : obdaLiaList) {
			Watch watch = new Watch(obdaLia);
			watchList.add(watch);
		}
		return watchList;
	}

}
