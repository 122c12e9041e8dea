/*
 * Extends the loader-finished callback with a notice that a search deletion succeeded.
 */
package com.branerix.mobile.presentation.mychrono;

import com.branerix.mobile.presentation.search.OnLoaderFinished;

public interface DeleteSearchSucceeded extends OnLoaderFinished {

    void onDeleteSearchSucceeded();
}
