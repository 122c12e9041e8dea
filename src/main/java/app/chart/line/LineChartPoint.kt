package app.chart.line

import G0.b
import G0.i
import H0.c
import H0.i
import app.model.shared.PriceChartStyle as V_2

public data class LineChartPoint(
    public val offset: Long,
    public val style: V_2,
    public val color: Long
) {
    /**
     * Offset and colour are packed Longs, so they are compared with their own equality helpers.
     * hashCode combines the same three fields.
     */
    public override fun equals(other: Any?): Boolean = this === other || other is LineChartPoint && G0.c_2.b(
        offset, other.offset
    ) && style == other.style && H0.r_2.c(color, other.color)

    public override fun hashCode(): Int =
        (java.lang.Long.hashCode(offset) * 31 + style.hashCode()) * 31 + java.lang.Long.hashCode(color)

    public override fun toString(): String {
        // Prints the unpacked offset and colour instead of the raw Long values.
        val offsetString = G0.c_2.i(offset)
        val colorString = H0.r_2.i(color)
        return "LineChartPoint(offset=$offsetString, style=$style, color=$colorString)"
    }

}
