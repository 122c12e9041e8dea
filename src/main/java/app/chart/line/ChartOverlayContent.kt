/*
 * A restart lambda that calls Ac.m_2.j with the captured modifier, color, values, width and
 * offset. It passes changedBits, with bit 0 set, through updateChangedFlags.
 */
package app.chart.line

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ChartOverlayContent(
    private val modifier: Modifier,
    private val color: Long,
    private val values: List<Double>,
    private val width: Float, private val offset: L7.m_2, private val changedBits: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        val restart: @Composable () -> Unit = {
            Ac.m_2.j(modifier, color, values, width, offset)
        }
        (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedBits or 1))
    }

}
