/*
 * Loader-finished callback that also reports a successful search update.
 */
package com.branerix.mobile.presentation.mychrono;

import com.branerix.mobile.presentation.search.OnLoaderFinished;

public interface UpdateSearchSucceeded extends OnLoaderFinished {
    public void onUpdateSearchSucceeded();
}
