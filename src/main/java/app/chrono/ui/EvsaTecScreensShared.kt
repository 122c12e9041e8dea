package app.chrono.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun openPlayStore(context: Context) {
    // Tries the store app through the market scheme first and falls back to the web listing when
    // no activity handles it. An ActivityNotFoundException from the web fallback is not caught and
    // reaches the caller.
    val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + context.getPackageName()))
    try {
        context.startActivity(intent)
    } catch (activityNotFoundException: ActivityNotFoundException) {
        context.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())))
    }
}
