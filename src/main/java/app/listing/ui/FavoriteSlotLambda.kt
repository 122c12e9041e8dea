/*
 * Defers one of two watch card layouts, wide or compact, until the Composer calls invoke. The
 * private primary constructor records kind together with all card arguments. The two public
 * constructors take the same parameter types in different orders, which keeps their signatures
 * distinct, and each one fixes its own kind. invoke then forwards one identical argument list to
 * whichever layout kind selects.
 */
package app.listing.ui

import app.slot.ContentSlot
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.PriceFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class FavoriteSlotLambda private constructor(
    val kind: Int,
    val modifier: Modifier?,
    val data: ArticleItemData,
    val favoriteButtonSlot: Function2<*, *, *>,
    val extraSlot: ContentSlot?,
    val format: PriceFormat,
    val usage: FormatState,
    val showFavorite: Boolean,
    val highlighted: Boolean,
    val onItemClick: () -> Unit,
    val isNewSearchResult: () -> Unit,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    // Compact layout: the new-search-result check is kept in [onItemClick] and the click handler in [isNewSearchResult].
    constructor(
        modifier: Modifier?,
        data: ArticleItemData,
        favoriteButtonSlot: x0.a_2,
        extraSlot: ContentSlot?,
        format: PriceFormat,
        usage: FormatState,
        showFavorite: Boolean,
        highlighted: Boolean,
        isNewSearchResult: () -> Unit,
        onItemClick: () -> Unit,
        changedFlags: Int,
    ) : this(1, modifier, data, favoriteButtonSlot, extraSlot, format, usage, showFavorite, highlighted, isNewSearchResult, onItemClick, changedFlags)

    /**
     * Wide layout, kind 0: onItemClick and isNewSearchResult are stored in their own fields, and
     * showFavorite comes third in the parameter list rather than seventh.
     */
    constructor(
        modifier: Modifier?,
        data: ArticleItemData,
        showFavorite: Boolean,
        favoriteButtonSlot: x0.a_2,
        extraSlot: ContentSlot?,
        format: PriceFormat,
        usage: FormatState,
        onItemClick: () -> Unit,
        highlighted: Boolean,
        isNewSearchResult: () -> Unit,
        changedFlags: Int,
    ) : this(0, modifier, data, favoriteButtonSlot, extraSlot, format, usage, showFavorite, highlighted, onItemClick, isNewSearchResult, changedFlags)

    override fun invoke(composer: Composer, i: Int) {
        // Bit 0 of the stored flags is forced on before updateChangedFlags, for either layout.
        val changedFlags = updateChangedFlags(this.changedFlags or 1)
        // Only kind 0 selects the wide layout; the compact constructor's kind 1, or any other
        // value, takes the else branch.
        when (kind) {
            // favoriteButtonSlot is held as a star-projected Function2 and cast back to x0.a_2 at
            // each call; the public constructors accept only x0.a_2, so the cast matches what was
            // stored.
            0 -> WatchCardKt.WatchCardWideContent(
                changedFlags, modifier, usage, extraSlot, data, format, onItemClick,
                isNewSearchResult, composer, favoriteButtonSlot as x0.a_2, showFavorite, highlighted
            )
            else -> WatchCardKt.WatchCardCompactContent(
                changedFlags, modifier, usage, extraSlot, data, format, onItemClick,
                isNewSearchResult, composer, favoriteButtonSlot as x0.a_2, showFavorite, highlighted
            )
        }
    }
}
