/*
 * Starts other apps with intents, and turns a failed start into a Result, a logged error or a
 * retry with a broader intent.
 */
package ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import logging.logError

fun Context.openAppOrWebsite(uri: Uri?, websiteUrl: Uri): Result<Unit> {
    // A null uri makes uri!! throw inside runCatching, so control falls through to websiteUrl. If
    // that start fails too, the error is logged and returned.
    return runCatching { startActivity(Intent(Intent.ACTION_VIEW, uri!!)) }
        .recoverCatching { startActivity(Intent(Intent.ACTION_VIEW, websiteUrl)) }
        .onFailure { logError(it.toString()) }
}

fun Context.openEmailApp(): Result<Unit> {
    return runCatching {
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        startActivity(intent)
    }
}

fun Context.openInChrome(uri: Uri) {
    val intent = Intent(Intent.ACTION_VIEW, uri)
    // Pinning the package makes startActivity throw when that app cannot take the intent, which
    // triggers the retry below.
    intent.setPackage("com.android.chrome")
    runCatching { startActivity(intent) }
        .recoverCatching {
            // Fall back to any browser
            intent.setPackage(null)
            startActivity(intent)
        }
        .onFailure { logError(it.toString()) }
}

fun Context.openUrl(url: String?) {
    // A null or empty url starts nothing.
    url?.takeIf { it.isNotEmpty() }?.let {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
    }
}
