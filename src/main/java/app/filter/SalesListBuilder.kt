package app.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import app.compose.runtime.ComposableLambda
import app.search5.ComposeSlotLambda
import app.quavador.ParameterizedFactory
import app.lambdas.ConsentContentLambda
import app.picker.PickerItemMapper
import app.survey2.GridSpanLambda
import com.branerix.mobile.feature.explore.youtube.VideosTabActions
import com.branerix.mobile.feature.explore.youtube.VideosTabComposables
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.util.ViewActionHandler

/**
 * The kind decides whether value is a list scope, grid scope, index or product id.
 */
class SalesListBuilder(val onClick: (Any?) -> Unit, val items: List<Any?>, val kind: Int) : (Any?) -> Unit {

    /**
     * Same as the main constructor with the first two arguments swapped.
     */
    constructor(items: List<Any?>, onClick: (Any?) -> Unit, kind: Int) : this(onClick, items, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            4 -> {
                val lazyGridScope = value as LazyGridScope
                // The title and the trailing spacer use their own span lambdas, while the video
                // cells are given no span.
                lazyGridScope.item(key = "title", span = GridSpanLambda(29) as LazyGridItemSpanScope.() -> GridItemSpan, content = VideosTabComposables.itemContent as @Composable LazyGridItemScope.() -> Unit)
                lazyGridScope.items(
                    count = this.items.size,
                    key = PickerItemMapper(ParameterizedFactory(20), this.items, 1) as (Int) -> Any,
                    span = null,
                    contentType = ListItemDescriber(27, this.items),
                    itemContent = ComposableLambda(LazyItemRenderer(this.items, this.onClick, 5), true, 1229287273) as @Composable LazyGridItemScope.(Int) -> Unit,
                )
                lazyGridScope.item(key = "spacer", span = VideosTabActions(0) as LazyGridItemSpanScope.() -> GridItemSpan, content = VideosTabComposables.emptyContent as @Composable LazyGridItemScope.() -> Unit)
            }
            6 -> {
                val lazyListScope2 = value as LazyListScope
                // The id of each manufacturer becomes the row key, so duplicate ids would break
                // lazy list key uniqueness.
                for (it in this.items as List<SearchManufacturer>) {
                    lazyListScope2.item(key = it.id, content = ComposableLambda(ComposeSlotLambda(it, 2, this.onClick as ViewActionHandler), true, -49211712) as @Composable LazyItemScope.() -> Unit)
                }
            }
            7 -> {
                val lazyListScope = value as LazyListScope
                for (it2 in this.items as List<Model>) {
                    lazyListScope.item(key = it2.id, content = ComposableLambda(ComposeSlotLambda(it2, 3, this.onClick as ViewActionHandler), true, -198927826) as @Composable LazyItemScope.() -> Unit)
                }
            }
            else -> {
                // Each row receives its index along with its model.
                val lazyListScope3 = value as LazyListScope
                (this.items as List<Model>).forEachIndexed { index, model ->
                    lazyListScope3.item(key = model.id, content = ComposableLambda(ConsentContentLambda(index, 4, model, this.onClick as ViewActionHandler), true, -1770699594) as @Composable LazyItemScope.() -> Unit)
                }
            }
        }
    }
}
