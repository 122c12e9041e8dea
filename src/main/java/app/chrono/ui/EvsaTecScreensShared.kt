package app.chrono.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import localization.LocalTranslations
import painters.textSearchPainter
import painters.watchScannerPainter
import sheets.StartOptionsList
import start.StartOption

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

@Composable
fun StartOptions(
    onOpenLorsaNexClick: () -> Unit,
    onOpenTextSearchClick: () -> Unit
) {
    val localString = LocalTranslations.current
    val start_headline = localString.translate("private-seller.add-funnel.start.headline")
    val start = listOf(
        StartOption(
            watchScannerPainter(),
            localString.translate("private-seller.add-funnel.start.watch-scanner.headline"),
            localString.translate("private-seller.add-funnel.start.watch-scanner.description"),
            onOpenLorsaNexClick
        ),
        StartOption(
            textSearchPainter(),
            localString.translate("private-seller.add-funnel.start.product-search.headline"),
            localString.translate("private-seller.add-funnel.start.product-search.description"),
            onOpenTextSearchClick
        )
    )
    StartOptionsList(start_headline, start)
}
