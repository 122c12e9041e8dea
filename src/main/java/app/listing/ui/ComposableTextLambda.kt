/*
 * Stores a modifier, a string and a flags word at construction and replays them into a single
 * composable when the Composer invokes it. Each branch passes the same values in one argument
 * order: first the flags word with bit 0 set and run through updateChangedFlags, then modifier,
 * text and composer.
 */
package app.listing.ui

import app.catalog.watchhint.WatchScreenComposables
import app.chrono.ui.EvsaTecScreensKt
import app.contract.ActivityContract
import app.dispatch.AppUtilsKt
import app.norvelor.NorveLorKt
import app.store.ComposeUtils
import app.ui.ScreenHelpers
import app.ui.compose6.ComposeComponentsKt
import app.ui.sidesheet.SideSheetDragHelper
import app.galsaza.attribute.WatchAttributesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Recomposition lambda that calls one of several text composables, chosen by [kind],
 * with [modifier] and [text].
 */
class ComposableTextLambda(
    val flags: Int,
    val kind: Int,
    val modifier: Modifier?,
    val text: String,
) : Function2<Composer, Int, Unit> {
    /**
     * Fixes kind at 8, so instances built this way always render SideSheetDragHelper.TextContent;
     * flags moves from the third argument to the first.
     */
    constructor(modifier: Modifier?, text: String, flags: Int) : this(flags, 8, modifier, text)

    override fun invoke(composer: Composer, i: Int) {
        // Each branch returns the called composable's Unit result directly, so exactly one
        // composable runs per invoke.
        when (kind) {
            // Kind 0 is the only branch that requires modifier to be non-null; a null modifier
            // makes the !! throw NullPointerException here.
            0 -> return android.support.v4.media.session.a_2.D(updateChangedFlags(flags or 1), modifier!!, text, composer)
            1 -> return AppUtilsKt.TitleHeader(updateChangedFlags(flags or 1), modifier, text, composer)
            // Kinds 2 and 3 render the same composable. Any kind above 10, or below 0, falls
            // through to EvsaTecScreensKt.TextContent.
            2 -> return ScreenHelpers.AttributeName(updateChangedFlags(flags or 1), modifier, text, composer)
            3 -> return ScreenHelpers.AttributeName(updateChangedFlags(flags or 1), modifier, text, composer)
            4 -> return WatchAttributesKt.Label(updateChangedFlags(flags or 1), modifier, text, composer)
            5 -> return ComposeComponentsKt.CaptchaTime(updateChangedFlags(flags or 1), modifier, text, composer)
            6 -> return NorveLorKt.Label(updateChangedFlags(flags or 1), modifier, text, composer)
            7 -> return ComposeUtils.TextContent(updateChangedFlags(flags or 1), modifier, text, composer)
            8 -> return SideSheetDragHelper.TextContent(updateChangedFlags(flags or 1), modifier, text, composer)
            9 -> return WatchScreenComposables.SubTitle(updateChangedFlags(flags or 1), modifier, text, composer)
            10 -> return ActivityContract.Title(updateChangedFlags(flags or 1), modifier, text, composer)
            else -> return EvsaTecScreensKt.TextContent(updateChangedFlags(flags or 1), modifier, text, composer)
        }
    }
}
