/*
 * Loads one ObdaLia by watch id on a background thread through the service layer. Each load looks
 * up ObdaLiaService from ServiceFactory and passes the id and the forMyChrono flag through. A
 * ServiceException propagates to ChronoAsyncLoader.
 */
package com.branerix.mobile.presentation.obdalia;

import android.app.Activity;

import com.branerix.mobile.model.ObdaLia;
import com.branerix.mobile.presentation.base.ChronoAsyncLoader;
import com.branerix.mobile.service.ServiceFactory;
import com.branerix.mobile.service.ObdaLiaService;
import com.branerix.mobile.service.exceptions.ServiceException;

class MyChronoObdaLiaLoader extends ChronoAsyncLoader<ObdaLia>{

    private final long watchId;
    private final boolean forMyChrono;

    public MyChronoObdaLiaLoader(final Activity activity, final long watchId, final boolean forMyChrono) {
        super(activity);
        this.watchId = watchId;
        this.forMyChrono = forMyChrono;
    }

    @Override
    public ObdaLia loadOnBackgroundThread() throws ServiceException {
        ObdaLiaService obdaLiaService = ServiceFactory.getInstance().getObdaLiaService();
        // The service result is returned as is, and forMyChrono is passed through unchanged.
        return obdaLiaService.getObdaLia(watchId, forMyChrono);
    }
}
