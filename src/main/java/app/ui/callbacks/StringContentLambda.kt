/*
 * Stores a text, a modifier, two change-flag words and a kind so the Compose runtime can replay a
 * text composable when its scope restarts. invoke switches on kind and forwards the stored values
 * together with the composer. The four-argument constructor fixes kind at 0 and requires a
 * non-null modifier, because that branch needs one.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import common.ScreenComponents
import titles.TitleText
import app.catalog.watchhint.WatchScreenComposables
import widgets.PayPalInlineText
import widgets.StatisticRow

// Recomposition callback for composables that take a text and a modifier, chosen by kind.
class StringContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 4 have their own branches, and any other value reaches the weighted-text branch.
     */
    val kind: Int
    val text: String
    val modifier: Modifier?
    val changed: Int
    /**
     * Second change-flag word. Most branches pass it unchanged, while kind 0 applies the
     * forced-recompose bit to this word instead of changed.
     */
    val changedOther: Int

    constructor(changed: Int, changedOther: Int, modifier: Modifier, text: String) {
        kind = 0
        this.modifier = modifier
        this.text = text
        this.changed = changed
        this.changedOther = changedOther
    }

    constructor(text: String, modifier: Modifier?, changed: Int, changedOther: Int, kind: Int) {
        this.kind = kind
        this.text = text
        this.modifier = modifier
        this.changed = changed
        this.changedOther = changedOther
    }

    override fun invoke(composer: Any?, changedValue: Any?): Any? {
        val currentComposer = composer as Composer
        when (kind) {
            // Kind 0 swaps the treatment: changed is passed as is, and changedOther gets bit 0
            // set. The !! throws if kind 0 came from the general constructor with a null modifier.
            0 -> StatisticRow(changed, updateChangedFlags(changedOther or 1), modifier!!, text, currentComposer)
            1 -> ScreenComponents.showCountryFlag(updateChangedFlags(changed or 1), changedOther, modifier, text, currentComposer)
            2 -> android.support.v4.media.session.a_2.e(updateChangedFlags(changed or 1), changedOther, modifier, text, currentComposer)
            3 -> TitleText(updateChangedFlags(changed or 1), changedOther, modifier, text, currentComposer)
            4 -> PayPalInlineText(updateChangedFlags(changed or 1), changedOther, modifier, text, currentComposer)
            else -> WatchScreenComposables.WeightedText(updateChangedFlags(changed or 1), changedOther, modifier, text, currentComposer)
        }
        // Returns Unit because the runtime invokes this as a Unit-returning two-argument function.
        return Unit
    }
}
