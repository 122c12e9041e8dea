/*
 * Each instance writes one kind of value onto a layout node's view holder when it is called as
 * (node, value). The value arrives as Any?, and the code picks the target type to cast it to. The
 * companion holds one shared instance per code, and callers use those instead of building new
 * ones.
 */
package app.compose.view

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner

// Each instance pushes one kind of value from the layout node onto its view holder, chosen by code.
internal class ViewNodeUpdater(val code: Int) :
    Function2<LayoutNode, Any?, Unit> {
    /**
     * A value of the wrong type throws at the cast. For the function casts, generic erasure means
     * only the Function1 shape is checked there, so a mismatched lambda fails later when it is
     * invoked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: LayoutNode, value: Any?) {
        when (this.code) {
            0 -> {
                node.viewHolder.updateBlock = value as (View) -> Unit
            }
            1 -> {
                node.viewHolder.releaseBlock = value as (View) -> Unit
            }
            2 -> {
                // Modifier and Density are non-null targets, so a null value throws at the cast.
                node.viewHolder.modifier = value as Modifier
            }
            3 -> {
                node.viewHolder.density = value as Density
            }
            4 -> {
                // Lifecycle and saved-state owners are nullable, so a null value here clears the
                // owner instead of throwing.
                node.viewHolder.lifecycleOwner = value as LifecycleOwner?
            }
            5 -> {
                node.viewHolder.savedStateRegistryOwner =
                    value as SavedStateRegistryOwner?
            }
            else -> {
                // Every code outside 0 to 5, including any negative value, lands here, and the
                // value must be a LayoutDirection. For example, Rtl sets
                // View.LAYOUT_DIRECTION_RTL. The when over the enum is exhaustive, so a new enum
                // constant would need its own branch.
                node.viewHolder.setLayoutDirection(
                    when (value as LayoutDirection) {
                        LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
                        LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
                    }
                )
            }
        }
    }

    /**
     * There are seven shared setters, one for each code from 0 to 6. Code 6 has no branch of its
     * own and relies on the else case for layout direction.
     */
    companion object {
        val updateBlockSetter: ViewNodeUpdater = ViewNodeUpdater(code = 0)
        val releaseBlockSetter: ViewNodeUpdater = ViewNodeUpdater(code = 1)
        val modifierSetter: ViewNodeUpdater = ViewNodeUpdater(code = 2)
        val densitySetter: ViewNodeUpdater = ViewNodeUpdater(code = 3)
        val lifecycleOwnerSetter: ViewNodeUpdater = ViewNodeUpdater(code = 4)
        val savedStateOwnerSetter: ViewNodeUpdater =
            ViewNodeUpdater(code = 5)
        val layoutDirectionSetter: ViewNodeUpdater =
            ViewNodeUpdater(code = 6)
    }
}
