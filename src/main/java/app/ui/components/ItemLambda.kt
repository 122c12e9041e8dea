/*
 * Bundles several small callbacks behind one Function1: kind picks the behaviour, and spacing and
 * captured supply its data. The behaviours forward a checkbox change, place layouts, or choose a
 * grid span. The casts on input and captured succeed only when the caller pairs each kind with the
 * matching types.
 */
package app.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.ui.layout.Placeable
import app.searchtasks.SearchTaskListItem
import app.searchtasks.TeaserItem
import com.branerix.mobile.model.domain.ListingItem
import com.branerix.mobile.model.domain.ListingItem.Teaser
import kotlin.jvm.internal.Ref

class ItemLambda(
    private val spacing: Int,
    private val kind: Int,
    private val captured: Any
) : Function1<Any?, Any?> {
    @Override
    override fun invoke(input: Any?): Any {
        when (this.kind) {
            0 -> {
                val checked = input as Boolean
                val onCheckedChange = this.captured as Function1<Map<Int, Boolean>, Unit>
                val key = this.spacing
                // Wraps the new checked state in a one-entry map keyed by spacing; for example,
                // spacing 3 and true give {3=true}.
                onCheckedChange.invoke(mapOf(Pair(key, checked)))
                return Unit
            }
            1 -> {
                val scope = input as Placeable.PlacementScope
                val placeable = this.captured as Placeable
                // Shifts the placeable left by spacing pixels, so spacing 8 places it at x = -8.
                with(scope) { placeable.place(-spacing, 0) }
                return Unit
            }
            2 -> {
                val scope = input as Placeable.PlacementScope
                val items = this.captured as Ref.ObjectRef<*>
                var x = 0
                // Places the items side by side, separated by the spacing
                for (placeable in items.element as Iterable<Placeable>) {
                    with(scope) { placeable.place(x, 0) }
                    // With spacing 8 and widths 40 and 60, the first item goes at x 0 and the
                    // second at x 48.
                    x += placeable.width + this.spacing
                }
                return Unit
            }
            3 -> {
                val item = this.captured as ListingItem
                // Teasers span spacing columns and every other item spans one; with spacing 2, a
                // teaser fills two grid cells.
                return if (item is Teaser) GridItemSpan(this.spacing) else GridItemSpan(1)
            }
            else -> {
                val item = this.captured as SearchTaskListItem
                // Search task items follow the same rule, with TeaserItem taking the wide span.
                return if (item is TeaserItem) GridItemSpan(this.spacing) else GridItemSpan(1)
            }
        }
    }
}
