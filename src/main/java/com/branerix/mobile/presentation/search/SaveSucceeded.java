/*
 * Adds a save-success callback to the OnLoaderFinished callbacks.
 */
package com.branerix.mobile.presentation.search;

interface SaveSucceeded extends OnLoaderFinished {

	void onSaveSucceeded();

}
