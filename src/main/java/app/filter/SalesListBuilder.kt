/*
 * Builds lazy-list content. Invoked with a LazyListScope, it adds one item per entry in items,
 * keyed by that entry's id. Each item wraps the entry and the click handler in a composable
 * lambda. Kind 6 reads the entries as SearchManufacturer, kind 7 as Model, and any other kind as
 * Model with its position in the list passed along. The list cast is unchecked, so an entry of the
 * wrong type fails only when the loop reaches it.
 */
package app.filter

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.compose.runtime.ComposableLambda
import app.search5.ComposeSlotLambda
import app.lambdas.ConsentContentLambda
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.util.ViewActionHandler

class SalesListBuilder(val onClick: (Any?) -> Any?, val items: List<Any?>, val kind: Int) : (Any?) -> Unit {

    /**
     * This constructor takes items first, and both constructors build the same object.
     */
    constructor(items: List<Any?>, onClick: (Any?) -> Any?, kind: Int) : this(onClick, items, kind)

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val lazyListScope2 = value as LazyListScope
                for (it in this.items as List<SearchManufacturer>) {
                    // Using id as the key keeps item state tied to the same entry across reorders.
                    // The lazy list rejects duplicate keys, so ids must be unique within items.
                    lazyListScope2.item(key = it.id, content = passOn(ComposableLambda(ComposeSlotLambda(it, 2, this.onClick as ViewActionHandler), true, -49211712)))
                }
            }
            7 -> {
                val lazyListScope = value as LazyListScope
                for (it2 in this.items as List<Model>) {
                    // Kind 7 differs from kind 6 only in the entry type and the slot variant (3
                    // instead of 2) handed to ComposeSlotLambda.
                    lazyListScope.item(key = it2.id, content = passOn(ComposableLambda(ComposeSlotLambda(it2, 3, this.onClick as ViewActionHandler), true, -198927826)))
                }
            }
            else -> {
                // forEachIndexed supplies each model's position starting at 0, which
                // ConsentContentLambda receives along with the model and handler.
                val lazyListScope3 = value as LazyListScope
                (this.items as List<Model>).forEachIndexed { index, model ->
                    lazyListScope3.item(key = model.id, content = passOn(ComposableLambda(ConsentContentLambda(index, 4, model, this.onClick as ViewActionHandler), true, -1770699594)))
                }
            }
        }
    }

    /**
     * The item content passed on without Kotlin's function-arity check: a composable lambda is a Function3 but reports
     * the arity of its Function2 face, so an `as` cast to the item content's type refused it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> passOn(value: Any?): T = value as T
}
