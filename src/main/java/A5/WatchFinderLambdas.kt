package A5

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.chrono.ui.HeadlineWithButton
import app.theme2.LocalDimens
import datepicker.DatePickerSlot

/**
 * The watch finder teaser's box content: its description and the button that calls [onClick].
 * [kind] is the index of this content among the compiled composable lambdas and picks nothing.
 */
class WatchFinderTeaserContent(private val kind: Int, private val onClick: Function0<*>) : Function3<BoxWithConstraintsScope, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { DatePickerSlot(scope, LocalDimens.current.medium, onClick as () -> Unit)() }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/**
 * Draws the watch finder headline with its button again when its scope recomposes.
 * [kind] is the index of this restart among the compiled lambdas and picks nothing.
 */
class HeadlineWithButtonRestart(private val changed: Int, private val kind: Int, private val onClick: Function0<*>) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        HeadlineWithButton(onClick, composer, updateChangedFlags(changed or 1))
    }
}
