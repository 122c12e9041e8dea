/*
 * Renders a price for the minimum or maximum field. While editing, the field's sentinel becomes an
 * empty string and any other value shows as plain digits; otherwise the NumberFormat output is
 * used.
 */
package app.filter.ui

import java.text.NumberFormat

class PriceFormatter(
    private val format: NumberFormat,
    private val mode: Int
) : (Int, Boolean) -> String {
    // mode 0 formats the minimum price, any other mode the maximum price
    override fun invoke(value: Int, activeEditing: Boolean) = if (mode == 0) {
        if (activeEditing) {
            // An unset minimum of 0 shows as an empty field while typing.
            if (value == 0) "" else value.toString()
        } else {
            format.format(value)
        }
    } else {
        if (activeEditing) {
            if (value == Int.MAX_VALUE) "" else value.toString()
        } else {
            if (value == Int.MAX_VALUE && !activeEditing) {
                // An unbounded maximum of Int.MAX_VALUE is formatted as positive infinity.
                format.format(Float.POSITIVE_INFINITY)
            } else {
                format.format(value)
            }
        }
    }
}
