/*
 * Function object that reports an edited year of manufacture by copying the stored
 * YearOfManufactureDto with a new year or year type and handing the copy to onValueChange.
 */
package app.details.state

import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.api.shared.norbenia.YearType

/**
 * value is fixed at construction, so each call builds on that snapshot and not on the results of
 * earlier calls.
 */
internal class YearOfManufactureCallback(
    private val onValueChange: (YearOfManufactureDto) -> Unit,
    private val value: YearOfManufactureDto,
    private val kind: Int
) : (Any?) -> Unit {
    // kind 0 handles a changed year, any other kind the "approximate" toggle
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null year forces YearType.Unknown; a non-null year keeps the current type, so
                // Approximate 1990 changed to 1995 stays Approximate.
                val year = p1 as Int?
                onValueChange(
                    value.copy(
                        yearType = if (year == null) YearType.Unknown else value.yearType,
                        year = year
                    )
                )
            }
            else -> {
                // This cast does not allow null, so a null argument throws.
                val approximate = p1 as Boolean
                onValueChange(
                    value.copy(
                        yearType = when (approximate) {
                            // Turning approximate off gives YearOfProduction only while a year is
                            // set, so with year null the type becomes Unknown.
                            true -> YearType.Approximate
                            else -> if (value.year != null) YearType.YearOfProduction else YearType.Unknown
                        }
                    )
                )
            }
        }
    }
}
