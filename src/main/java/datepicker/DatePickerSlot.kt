/*
 * Holds the content of one slot and draws it when invoked from a composable. operationType is set
 * by the chosen public constructor and picks the branch. That value also decides how receiver,
 * dimension and argument are cast: 0 means a month label taken from a name map, and any other
 * value means a translated description and action button placed inside a BoxScope.
 */
package datepicker

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme2.PaletteHolder
import app.theme2.LocalProvider
import app.ui5.ScreenComponents
import java.time.YearMonth

// Slot content: either a month label of the month grid or the watch finder description with its button
class DatePickerSlot private constructor(
    private val operationType: Int,
    private val receiver: Any,
    private val dimension: Dp,
    private val argument: Any
) {
    /**
     * Kind 1: receiver is the BoxScope used for alignment, dimension is the padding and argument
     * is the button's click handler.
     */
    constructor(boxScope: BoxScope, padding: Dp, onClick: () -> Unit) : this(1, boxScope, padding, onClick)

    /**
     * Kind 0: receiver is the month-name map keyed by month number, dimension is the label width
     * and argument is the YearMonth.
     */
    constructor(monthNames: Map<Int, String>, yearMonth: YearMonth, monthWidth: Dp) :
        this(0, monthNames, monthWidth, yearMonth)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        if (operationType != 0) {
            val chartMapHelper = LocalProvider.translations.current.translate("watchfinder.description")
            val modifier0 = Modifier.padding(dimension).width(200.dp)
            val insetsUtils = receiver as BoxScope
            Text(
                text = chartMapHelper,
                modifier = with(insetsUtils) { modifier0.align(Alignment.TopCenter) },
                style = PaletteHolder.palette.current.body
            )
            val centerValue = LocalProvider.translations.current.translate("checkout.allInfosAboutButton")
            val styleUtils = receiver as BoxScope
            ScreenComponents.ActionButton(
                centerValue,
                argument as () -> Unit,
                with(styleUtils) { Modifier.padding(dimension).align(Alignment.BottomCenter) }
            )
        } else {
            // getValue throws if the map has no entry for this month number, so the map must cover
            // 1 to 12.
            val chartFormatted = (argument as YearMonth).monthValue
            Text(
                text = (receiver as Map<Int, String>).getValue(chartFormatted),
                modifier = Modifier.width(dimension),
                textAlign = TextAlign.Center
            )
        }
    }
}
