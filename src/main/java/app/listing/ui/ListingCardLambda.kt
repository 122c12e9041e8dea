/*
 * Captures every argument of the watch card summary details composable so that it can run later
 * when invoke is called with a Composer. invoke passes title through isNewSearchResult in stored
 * order, then the composer and the two flags words, with no kind to branch on. currency, region,
 * summary, modifier, slot and extraSlot may be null.
 */
package app.listing.ui

import app.slot.ContentSlot
import com.branerix.mobile.model.domain.ListingSummary
import com.branerix.mobile.model.domain.PriceFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListingCardLambda(
    val title: String,
    val subtitle: String,
    val price: String,
    val currency: String?,
    val country: String,
    val region: String?,
    val summary: ListingSummary?,
    val modifier: Modifier?,
    val slot: Function2<Composer, Int, Unit>?,
    val extraSlot: ContentSlot?,
    val format: PriceFormat,
    val showFavorite: Boolean,
    val highlighted: Boolean,
    val isNewSearchResult: () -> Unit,
    val changedFlags: Int,
    val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Unlike ListingDetailsLambda kind 0, there is no third flags word and no usage argument. The
     * first word gets bit 0 set before updateChangedFlags; the second does not.
     */
    override fun invoke(composer: Composer, i: Int) {
        // For example, a stored changedFlags of 0b0100 becomes 0b0101 before updateChangedFlags.
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        val changedFlags2 = updateChangedFlags(this.changedFlags2)
        WatchCardKt.WatchCardSummaryDetails(
            title, subtitle, price, currency, country, region, summary, modifier, slot,
            extraSlot, format, showFavorite, highlighted, isNewSearchResult, composer,
            changedFlags, changedFlags2
        )
    }
}
