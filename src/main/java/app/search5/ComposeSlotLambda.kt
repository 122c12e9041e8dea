/*
 * Emits one clickable list item inside a composable slot, chosen by kind. Kind 2 shows a
 * SearchManufacturer and kind 3 a Model, each labelled with its name; clicking passes the object
 * to the ViewActionHandler held in second. Any other kind emits nothing.
 */
package app.search5

import androidx.compose.runtime.Composable
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer
import com.branerix.mobile.model.util.ViewActionHandler
import common.ListItems
import functions.ContentSlot
import runtime.Composer
import runtime.EmptySlot
import ui.ModifierCompanion
import p0.end

/** Composable content lambdas; [kind] selects which content is emitted. */
class ComposeSlotLambda(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : ContentSlot {
    /**
     * p1 is unused. p2 must be the Composer and p3 a Number of change flags, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val modifierCompanion = ModifierCompanion
        val empty = EmptySlot.value
        val second = this.second
        val first = this.first
        when (kind) {
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked flags equal 16 and the composer is skipping, the group is
                // skipped and the item is not emitted again.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val item = first as SearchManufacturer
                    val content: @Composable () -> Unit = { ListItems.item(item.name, { (second as ViewActionHandler)(item) }) }
                    (content as (Composer?, Int) -> Unit)(composer, 0)
                }
            }
            3 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Works like kind 2, but first must hold a Model, or a ClassCastException is
                    // thrown.
                    val group = first as Model
                    val content: @Composable () -> Unit = { ListItems.item(group.name, { (second as ViewActionHandler)(group) }) }
                    (content as (Composer?, Int) -> Unit)(composer, 0)
                }
            }
            else -> Unit
        }
        // Returns Unit for every kind.
        return Unit
    }
}
