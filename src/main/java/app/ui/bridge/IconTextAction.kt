/*
 * Recomposes a row composable from a captured icon, text and click callback. A caseIndex of 0
 * renders the info row, and any other value, negatives included, renders the icon link row with
 * the same arguments.
 */
package app.ui.bridge

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import ui.composables.ComposeComponentsKt
import graphics.IconImage
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import app.executors2.UiHelpers

// Restart lambda for the icon/text row composables; caseIndex selects which one is recomposed
class IconTextAction(
    private val icon: IconImage,
    private val text: String,
    private val onClick: Function0<Unit>,
    private val flags: Int,
    private val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        p2 as Int
        when (caseIndex) {
            0 -> UiHelpers.InfoRow(icon, text, onClick, composer, updateChangedFlags(flags or 1))
            else -> ComposeComponentsKt.IconLinkRow(icon, text, onClick, composer, updateChangedFlags(flags or 1))
        }
        // Returns Unit so that the call fits the generic Function2 result type.
        return Unit
    }
}
