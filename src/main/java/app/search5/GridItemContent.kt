/*
 * Renders a single cell of a lazy grid, serving as the item content lambda that receives the grid
 * scope and an index. It looks up the ItemKey at that index and picks the composable by its type:
 * a loading preview card, an article item for BuyerProtection, a full watch card, or an action
 * button for certified teaser tiles. Every branch shares one modifier that adds bottom padding
 * sized by the price format and animates placement changes. Click handling is wrapped in small
 * action objects that forward MarkerEvents to onItemClick.
 */
package app.search5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.article.ArticleItem
import app.cards.CardContent
import app.listing.ui.WatchCard
import app.listing.ui.WatchCardPreview
import app.listing.ui.WatchCardStyle
import app.marker.MarkerEvent
import app.theme2.Dimens
import app.ui.callbacks.ClickCallback
import localization.LocalTranslations
import app.ui.components3.ActionButton
import app.quavador.ClickAction
import app.quavador.RatingsAction
import app.quavador.ValueAction
import com.branerix.mobile.model.api.response.TeaserTileType
import com.branerix.mobile.model.domain.ArticleItemData
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.domain.Translations

/**
 * The opt-in is needed because animateItemPlacement is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
class GridItemContent(
    private val items: List<ItemKey>,
    private val size: PriceFormat,
    private val compact: Boolean,
    private val onItemClick: (MarkerEvent) -> Unit,
    private val selectedKeys: Set<String>,
    private val scrollState: State<Int>
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    public override fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // The grid must be built with items.size entries; an index outside the list throws
        // IndexOutOfBoundsException.
        val item: ItemKey =
            items[index]
        // Only PriceFormat.Large gets the large padding; any other format gets the small one.
        val bottomPadding =
            if (size == PriceFormat.Large) Dimens.current.large else Dimens.current.small
        // with(scope) is needed because animateItemPlacement is only available inside
        // LazyGridItemScope.
        val itemModifier: Modifier =
            with(scope) { Modifier.padding(bottom = bottomPadding).animateItemPlacement() }
        when (item) {
            is Loading -> {
                WatchCardPreview(itemModifier, WatchCardStyle.Regular, size)
            }
            // Matched by equality rather than by type, unlike the other branches.
            BuyerProtection -> {
                // Both actions are keyed on onItemClick, so they are rebuilt only when the
                // callback changes.
                val onClick = remember(onItemClick) { ClickAction(onItemClick, 7) }
                val onValue = remember(onItemClick) { ValueAction(onItemClick, 4) }
                ArticleItem(size, itemModifier, onClick, onValue)
            }
            is WatchItem -> {
                val translations: Translations =
                    LocalTranslations.current
                val watchItem: WatchItem = item
                // Recomputed only when the watch item or the current translations change, so a
                // locale change rebuilds the card data.
                val articleItemData: ArticleItemData =
                    remember(watchItem, translations) { ArticleItemData.create(watchItem.watch, translations) }
                WatchCard(
                    itemModifier,
                    articleItemData,
                    WatchCardStyle.Regular,
                    size,
                    compact,
                    ClickCallback(selectedKeys, 7, watchItem),
                    onClick = WatchItemAction(0, watchItem, scrollState, onItemClick),
                    onFavoriteClick = WatchItemAction(1, watchItem, scrollState, onItemClick),
                    onRatingsClick = RatingsAction(watchItem, 1),
                    content = CardContent(watchItem, 29, size),
                )
            }
            is TileItem -> {
                // Tiles of any other type compose nothing, which leaves that grid cell empty apart
                // from nothing being drawn.
                if (item.tile.type == TeaserTileType.Certified) {
                    val tileItem: TileItem = item
                    ActionButton(itemModifier, ClickCallback(onItemClick, 8, tileItem))
                }
            }
        }
    }
}
