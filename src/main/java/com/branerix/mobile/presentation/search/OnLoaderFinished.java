/*
 * Callback that receives the loader once its load has finished.
 */
package com.branerix.mobile.presentation.search;

import androidx.loader.content.Loader;

public interface OnLoaderFinished {
    public void onLoadFinished(Loader loader);
}
