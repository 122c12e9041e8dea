/*
 * Walks a context's wrapper chain to its Activity, throwing IllegalStateException when none is
 * found, and starts activities while logging instead of throwing when no activity handles the
 * intent.
 */
package app.browser.di

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import logging.logError

fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    throw IllegalStateException("Context hierarchy does not contain an activity")
}

fun Context.startActivitySafely(intent: Intent) {
    try {
        startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
        logError(e.toString())
    }
}
