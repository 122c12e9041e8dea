/*
 * Start-screen helpers. The store link tries the market scheme first and falls back to a web link.
 * The start options list is built from two translated options, each with its own click callback.
 * The option row is clickable, with a chevron and a divider below it.
 */
package app.chrono.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dividers.AppDivider
import icons.ChevronRightIcon
import localization.LocalTranslations
import painters.textSearchPainter
import painters.watchScannerPainter
import sheets.StartOptionsList
import start.StartOption
import theme.LocalColors
import theme.LocalSpacing
import theme.LocalTypography
import widgets.ThemedIcon

fun openPlayStore(context: Context) {
    // The market link is built from the app's own package name.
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
    // The watch scanner option comes first and calls onOpenLorsaNexClick; the product search
    // option calls onOpenTextSearchClick.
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

@Composable
fun OptionRow(optionName: String, onClick: () -> Unit) {
    Column {
        // clickable comes before padding, so the whole padded row takes the click.
        Row(
            modifier = Modifier
                .clickable { onClick() }
                .padding(LocalSpacing.current.medium)
                .fillMaxWidth()
        ) {
            // A weight of 1 gives the name the width left beside the chevron.
            Text(optionName, Modifier.weight(1f), style = LocalTypography.current.body)
            // The chevron has an empty content description.
            ThemedIcon(ChevronRightIcon, "", tint = LocalColors.current.secondaryText)
        }
        // A divider is drawn under each row.
        AppDivider()
    }
}
