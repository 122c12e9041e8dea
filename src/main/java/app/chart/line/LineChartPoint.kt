/*
 * A value type for one chart point: an offset and a color packed into Longs, plus a
 * PriceChartStyle. equals accepts the same instance, or a LineChartPoint whose style is == and
 * whose offset and color pass Offset.b and Color.c. hashCode combines the three fields with 31.
 */
package app.chart.line

import G0.b
import G0.toString
import H0.c
import H0.toString
import app.model.shared.PriceChartStyle as V_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Offset

public data class LineChartPoint(
    public val offset: Long,
    public val style: V_2,
    public val color: Long
) {
    public override fun equals(other: Any?): Boolean = this === other || other is LineChartPoint && Offset.b(
        offset, other.offset
    ) && style == other.style && Color.c(color, other.color)

    public override fun hashCode(): Int =
        (java.lang.Long.hashCode(offset) * 31 + style.hashCode()) * 31 + java.lang.Long.hashCode(color)

    public override fun toString(): String {
        val offsetString = Offset.toString(offset)
        val colorString = Color.toString(color)
        return "LineChartPoint(offset=$offsetString, style=$style, color=$colorString)"
    }

}
