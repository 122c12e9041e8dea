/*
 * Holds every argument of the watch card layout composable and, when invoked with a Composer,
 * passes them on in stored order followed by the composer and three flags words. modifier,
 * isNewSearchResult and extraSlot may be null; the other callbacks and values are required.
 */
package app.listing.ui

import app.slot.ContentSlot
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.PriceFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ListingItemLambda(
    val modifier: Modifier?,
    val data: ArticleItemData,
    val usage: FormatState,
    val format: PriceFormat,
    val isHighlighted: Boolean,
    val isFavorite: () -> Unit,
    val showFavorite: Boolean,
    val showPrice: Boolean,
    val onFavoriteClick: () -> Unit,
    val onItemClick: () -> Unit,
    val isNewSearchResult: (() -> Unit)?,
    val extraSlot: ContentSlot?,
    val changedFlags: Int,
    val otherChangedFlags: Int,
    val flagsMask: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Only the first flags word gets bit 0 set before updateChangedFlags. The second word goes through updateChangedFlags
     * unchanged, and flagsMask is passed as stored.
     */
    override fun invoke(composer: Composer, i: Int) {
        // Example: a stored changedFlags of 0 becomes 1 before updateChangedFlags, while an
        // otherChangedFlags of 0 is converted without that bit.
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        val otherChangedFlags = updateChangedFlags(this.otherChangedFlags)
        WatchCardKt.WatchCardLayout(
            modifier, data, usage, format, isHighlighted, isFavorite, showFavorite,
            showPrice, onFavoriteClick, onItemClick, isNewSearchResult, extraSlot, composer,
            changedFlags, otherChangedFlags, flagsMask
        )
    }
}
