/*
 * Packs the arguments for PriceChangeTooltip into a parameterless composable object, so the
 * tooltip can be handed around as content and drawn later with the stored position,
 * triangle-offset function, amounts, percentage, date and modifier.
 */
package app.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chart.tooltip.PriceChangeTooltip
import com.branerix.mobile.model.api.shared.Price
import kotlinx.datetime.Instant

class AmountTooltipContent(
    private val offsetX: Float,
    private val tooltipTriangleRelativeOffset: (Int) -> Float,
    private val amount: Price,
    private val deltaAmount: Price,
    private val percentage: Double?,
    private val date: Instant,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaults: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // tooltipTriangleRelativeOffset is passed on as a function and is not evaluated here.
        PriceChangeTooltip(
            offsetX,
            tooltipTriangleRelativeOffset,
            amount,
            deltaAmount,
            percentage,
            date,
            modifier
        )
    }
}
