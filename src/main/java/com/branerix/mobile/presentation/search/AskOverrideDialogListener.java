package com.branerix.mobile.presentation.search;

/**
 * Callbacks for the three choices in the dialog that asks whether to save or overwrite a search.
 */
interface AskOverrideDialogListener {

    void onSaveSearch();

    void onOverrideSearch();

    void onAskOverrideSearchDialogCancel();
}
