/*
 * Passes the stored placeable and 0, 0 to layoutScope.h; kind 0 throws NullPointerException on a
 * null placeable, while other kinds skip it.
 */
package app.lambdas

import androidx.compose.ui.layout.Placeable
import U0.h

class PlaceableLayoutBlock(@JvmField val contentPlaceable: Placeable?, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(layoutScope: Placeable.PlacementScope) {
        when (kind) {
            0 -> layoutScope.h(contentPlaceable!!, 0, 0)
            else -> if (contentPlaceable != null) layoutScope.h(contentPlaceable, 0, 0)
        }
    }
}
