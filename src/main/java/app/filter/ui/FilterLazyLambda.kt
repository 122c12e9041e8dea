/*
 * Builds the contents of lazy lists and grids for the filter screens, and also applies a drag
 * offset, all from one function object whose integer type picks the branch. Each list branch casts
 * its argument to a LazyListScope or LazyGridScope, params to the entry list and onUiAction to the
 * handler its renderer needs, then registers the entries. Types 0, 1, 2 and 4 register items by
 * count and render each index through one shared item lambda, while types 3 and 5 add one item per
 * entry in a loop. A type paired with the wrong argument kinds fails with a ClassCastException at
 * the first cast.
 */
package app.filter.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import app.search5.FilterBarPreviews
import app.home.ui.ChipItemLambda
import app.model.selector.IndexedSelector
import app.result.QuickFilterItem
import app.filter.ListItemDescriber
import app.filter.ListItemMapper
import app.ui.models.ModelContentType
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.model.api.response.TopBrand
import com.branerix.mobile.model.api.response.VisitorCategory
import kotlin.jvm.internal.Ref
import androidx.compose.ui.geometry.Offset

// One class for several list builders; type selects which one runs.
class FilterLazyLambda(
    private val type: Int,
    private val params: Any?,
    private val onUiAction: Any?,
    private val selectedItemId: Boolean,
) : (Any?) -> Unit {

    /**
     * Accepts the arguments in a different order and forwards them in the primary constructor's
     * order. It only takes a List and a Function1.
     */
    constructor(params: List<*>, selectedItemId: Boolean, onUiAction: Function1<*, *>, type: Int) :
        this(type, params, onUiAction, selectedItemId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (type) {
            0 -> {
                val scope = o as LazyListScope
                val categories = params as List<QuickFilterItem>
                // The same list is passed twice: once to read entries from, and once to find the
                // last index for the trailing divider.
                val itemContent = QuickFilterItemLambda(
                    categories,
                    selectedItemId,
                    onUiAction as MyChronoActionAdapter,
                    categories
                )
                // The key is null, so Compose identifies these items by position.
                // ListItemDescriber only supplies the content type.
                scope.items(categories.size, null, ListItemDescriber(17, categories)) { index ->
                    itemContent.Content(index)
                }
            }
            1 -> {
                val scope = o as LazyListScope
                val pills = params as List<*>
                val itemContent = LazyRowItemLambda(pills, selectedItemId, onUiAction as MyChronoActionAdapter, 0)
                scope.items(pills.size, null, ListItemDescriber(18, pills)) { index ->
                    itemContent.Content(index)
                }
            }
            2 -> {
                val scope = o as LazyListScope
                // While selectedItemId is set, placeholder entries are shown instead of the filters.
                val filters = (params as List<*>).takeIf { !selectedItemId } ?: FilterBarPreviews.placeholderLabels
                // The trailing 1 selects a different row mode than the pill row in type 1. The row
                // gets whichever list was chosen above, so its count follows the placeholders
                // while loading.
                val itemContent = LazyRowItemLambda(filters, selectedItemId, onUiAction as Function1<*, *>, 1)
                scope.items(filters.size, null, ListItemDescriber(23, filters)) { index ->
                    itemContent.Content(index)
                }
            }
            3 -> {
                val scope = o as LazyGridScope
                // Each brand becomes its own unkeyed grid item. Order in params is order on
                // screen.
                for (topBrand in params as List<TopBrand>) {
                    val itemContent = ChipItemLambda(topBrand, selectedItemId, onUiAction as Function1<*, *>, 1)
                    scope.item { itemContent.Content() }
                }
            }
            4 -> {
                val scope = o as LazyListScope
                val models = params as List<*>
                val selector = IndexedSelector(9)
                val itemContent = LazyRowItemLambda(models, onUiAction as Function1<*, *>, selectedItemId)
                // Unlike the other branches, this one supplies a key function, so Compose can
                // track each model by key rather than by index when the list changes.
                scope.items(
                    models.size,
                    ListItemMapper(selector, models, 16),
                    ModelContentType(0, models)
                ) { index ->
                    itemContent.Content(index)
                }
            }
            5 -> {
                val scope = o as LazyListScope
                for (visitorCategory in params as List<VisitorCategory>) {
                    val itemContent = ChipItemLambda(visitorCategory, selectedItemId, onUiAction as Function1<*, *>, 2)
                    scope.item { itemContent.Content() }
                }
            }
            else -> {
                val delta = Offset.x(R0.q_2.h(o as R0.s_2, false))
                val onDrag = (params as State<*>).value as Function2<Any?, Float, Unit>
                // The callback is read from the State on every drag, so the latest value is used.
                // With selectedItemId true the sign flips: a delta of 12f reaches the callback as
                // -12f.
                onDrag.invoke((onUiAction as Ref.ObjectRef<*>).element, if (selectedItemId) -delta else delta)
            }
        }
    }
}
