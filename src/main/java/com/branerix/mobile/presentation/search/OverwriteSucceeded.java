/*
 * Callback for a successful overwrite that also receives the finished loader.
 */
package com.branerix.mobile.presentation.search;

interface OverwriteSucceeded extends OnLoaderFinished {
    public void onOverwriteSucceeded();
}
