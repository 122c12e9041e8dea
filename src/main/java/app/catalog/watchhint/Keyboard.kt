package app.catalog.watchhint

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.browser.di.findActivity
import logging.logNonfatal

fun Context.hideKeyboard() {
    val view: View? = findActivity().findViewById(android.R.id.content)
    val systemService = getSystemService("input_method")
    val inputMethodManager = systemService as? InputMethodManager
    // Needs both the content view and the input method service. If either is null, the
    // keyboard is left alone and an IllegalStateException naming both values is passed to
    // logNonfatal rather than thrown.
    if (view != null && inputMethodManager != null) {
        // Flags 0 asks InputMethodManager for no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    } else {
        logNonfatal(IllegalStateException("Failed to hide keyboard, View or InputMethodManager are null: $view $inputMethodManager"))
    }
}
