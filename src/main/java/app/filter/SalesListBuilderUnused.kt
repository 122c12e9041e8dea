// Cases of SalesListBuilder that nothing in the code constructs; kept out of the build.
package app.filter

import androidx.compose.foundation.lazy.LazyListScope
import app.categories.CategorySelectedHandler
import app.config.SetupLambda
import app.compose.runtime.ComposableLambda
import app.pointer.lambda.DispatchLambda
import com.branerix.mobile.model.api.response.ProductMatch
import java.util.NoSuchElementException
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.quavador.ParameterizedFactory
import app.picker.PickerItemMapper
import app.survey2.GridSpanLambda
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.explore.youtube.VideosTabComposables
import com.branerix.mobile.model.api.response.SearchManufacturer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.search5.ComposeSlotLambda
import com.branerix.mobile.model.util.ViewActionHandler

/**
 * A function object whose kind decides how its single argument is read. Kinds 0 to 4 treat it as a
 * lazy list or grid scope and add rows for items. Kinds 5 and 8 treat it as a tapped position or
 * product id and forward the matching element to onClick. Any other kind does nothing.
 */
private class SalesListBuilderUnused(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val lazyListScope = value as LazyListScope
                // Lazy list keys must be unique. These fixed string keys keep the top spacer,
                // title and list spacer stable across recompositions, so they must not clash with
                // the keys that ListItemMapper gives the rows.
                lazyListScope.item(key = "spacer_top", content = FilterSlots.spacerTop)
                lazyListScope.item(key = "title", content = FilterSlots.title)
                lazyListScope.item(key = "spacer_list", content = FilterSlots.spacerList)
                // Adds one row per element of items. ListItemMapper supplies each row's key and
                // ListItemDescriber its content type, so rows of the same type can reuse
                // compositions. LazyItemRenderer with kind 0 draws each row.
                lazyListScope.items(
                    count = this.items.size,
                    key = ListItemMapper(SetupLambda(17), this.items, 0),
                    contentType = ListItemDescriber(0, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick, 0), true, -632812321),
                )
                // The bottom spacer is added after the rows, so it always follows the last
                // element.
                lazyListScope.item(key = "spacer_bottom", content = FilterSlots.spacerBottom)
            }
            // Kinds 1 to 3 add only the rows, with null keys, so Compose identifies rows by
            // position. Kind 1 needs onClick to be a CategorySelectedHandler, or the cast throws.
            1 -> {
                (value as LazyListScope).items(
                    count = this.items.size,
                    key = null,
                    contentType = ListItemDescriber(11, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick as CategorySelectedHandler, 1), true, -632812321),
                )
            }
            // Kind 2 needs onClick to be a DispatchLambda, or the cast throws.
            2 -> {
                (value as LazyListScope).items(
                    count = this.items.size,
                    key = null,
                    contentType = ListItemDescriber(20, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick as DispatchLambda, 2), true, -632812321),
                )
            }
            // Builder kind 3 pairs with renderer kind 4, the search rows, not with renderer kind
            // 3.
            3 -> {
                (value as LazyListScope).items(
                    count = this.items.size,
                    key = null,
                    contentType = ListItemDescriber(24, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick, 4), true, -632812321),
                )
            }
            4 -> {
                // Builds a grid: a title item whose span comes from GridSpanLambda, then one cell
                // per element, then a spacer. A null span on the rows gives each element a single
                // cell.
                val lazyGridScope = value as LazyGridScope
                lazyGridScope.item(key = "title", span = GridSpanLambda(29) as LazyGridItemSpanScope.() -> GridItemSpan, content = VideosTabComposables.itemContent as @Composable LazyGridItemScope.() -> Unit)
                lazyGridScope.items(
                    count = this.items.size,
                    key = PickerItemMapper(ParameterizedFactory(20), this.items, 1) as (Int) -> Any,
                    span = null,
                    contentType = ListItemDescriber(27, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick, 5), true, 1229287273) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                // The trailing spacer takes its span from VideosTabActions and its content from
                // VideosTabComposables.emptyContent.
                lazyGridScope.item(key = "spacer", span = VideosTabActions(0) as LazyGridItemSpanScope.() -> GridItemSpan, content = VideosTabComposables.emptyContent as @Composable LazyGridItemScope.() -> Unit)
            }
            5 -> {
                // The value is a row position. items.get throws IndexOutOfBoundsException when it
                // is out of range.
                val intValue = value as Int
                this.onClick.invoke(this.items.get(intValue))
            }
            8 -> {
                // Calls onClick for the first element whose productId equals the value. For
                // example, with ids 3, 7, 7 and a value of 7, onClick runs once, with the first
                // id-7 element. Every element checked is cast to ProductMatch.
                val longValue = value as Long
                for (it3 in this.items) {
                    if ((it3 as ProductMatch).productId == longValue) {
                        this.onClick.invoke(it3)
                        return
                    }
                }
                // Reached when no element matches, including when items is empty.
                throw NoSuchElementException("Collection contains no element matching the predicate.")
            }
        }
    }
}
