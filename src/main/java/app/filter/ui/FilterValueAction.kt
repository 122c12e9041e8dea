/*
 * Holds the arguments for one price filter item. When invoked with a Composer, it re-runs the
 * matching PriceFilterComposables renderer with those arguments: selector 0 picks renderIconItem
 * and any other value picks renderTextItem.
 */
package app.filter.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.result.ImageFilterValue

internal class FilterValueAction(
    val filterValue: ImageFilterValue,
    val selected: Boolean,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val selector: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // selector picks which composable is restarted
        when (this.selector) {
            // Both branches pass p1 as the composer, along with the stored changed flags with bit
            // 0 set and run through updateChangedFlags; for example, changed = 4 becomes 5 before
            // that call.
            0 -> {
                val restart: @Composable () -> Unit = {
                    PriceFilterComposables.renderIconItem(
                        this.filterValue,
                        this.selected,
                        this.enabled,
                        this.onClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(p1, updateChangedFlags(this.changed or 1))
            }
            else -> {
                // Any selector other than 0, such as 1 or -1, lands in this branch.
                val restart: @Composable () -> Unit = {
                    PriceFilterComposables.renderTextItem(
                        this.filterValue,
                        this.selected,
                        this.enabled,
                        this.onClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(p1, updateChangedFlags(this.changed or 1))
            }
        }
    }
}
