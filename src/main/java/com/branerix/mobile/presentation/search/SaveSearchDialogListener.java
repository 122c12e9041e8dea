package com.branerix.mobile.presentation.search;

import android.os.Bundle;

/**
 * This interface must be implemented by classes that want to use
 * {@link SaveSearchDialogFragment}
 */
public interface SaveSearchDialogListener {

	/**
	 * The name is under SAVE_SEARCH_NAME, and the notification flag is under
	 * SAVE_SEARCH_EMAIL_NOTIFICATION when it was shown.
	 */
	void onDialogPositiveClick(Bundle savedSearchData);

	void onDialogNegativeClick();
}
