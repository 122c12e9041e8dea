/*
 * Deletes the given watches one at a time through the save-watch service and logs each id; the
 * loader yields no value.
 */
package com.branerix.mobile.presentation.mychrono;

import android.app.Activity;

import com.branerix.mobile.model.Watch;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.exceptions.ServiceException;

import java.util.List;

class DeleteWatchLoader extends ChronoAsyncLoader<Void> {

    private final List<Watch> watchToDelete;

    public DeleteWatchLoader(Activity context, List<Watch> watchList) {
        super(context);
        this.watchToDelete = watchList;
    }

    @Override
    public Void loadOnBackgroundThread() throws ServiceException {

        // Deletion stops at the first ServiceException, which reaches the base loader. Watches
        // earlier in the list stay deleted, and later ones are not attempted.
        for (Watch watch : watchToDelete) {
            ServiceFactory.getInstance().getSaveWatchService().deleteWatch(watch.getId());
            logger.d("Watches deleted " + watch.getId());
        }

        return null;
    }
}
