/*
 * Defers a price text composable until invoke, passing text, format, modifier and enabled, then
 * the composer and the flags word with bit 0 set; kind 0 selects UiHelpers.PriceText and any other
 * value selects ComposeHelpers.PriceText.
 */
package app.listing.ui

import app.executors2.UiHelpers
import app.ui7.ComposeHelpers
import com.branerix.mobile.model.domain.PriceFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class FormattedTextLambda(
    val text: String,
    val format: PriceFormat,
    val modifier: Modifier?,
    val enabled: Boolean,
    val changedFlags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, i: Int) {
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        when (kind) {
            0 -> UiHelpers.PriceText(text, format, modifier, enabled, composer, changedFlags)
            else -> ComposeHelpers.PriceText(text, format, modifier, enabled, composer, changedFlags)
        }
    }
}
