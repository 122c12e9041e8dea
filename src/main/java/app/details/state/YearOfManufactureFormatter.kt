/*
 * Composable formatter that turns year values into display text, in one of two modes chosen by
 * key; the companion holds one shared instance per mode.
 */
package app.details.state

import androidx.compose.runtime.Composable
import app.ui.common.LocalLocale
import localization.LocalTranslations
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import java.text.NumberFormat

internal class YearOfManufactureFormatter(val key: Int) {

    // key 0 formats a YearOfManufactureDto, any other key a nullable year
    @Composable
    operator fun invoke(value: Any?): String {
        return when (key) {
            // A DTO without a year formats as an empty string.
            0 -> (value as YearOfManufactureDto).year?.toString() ?: ""
            else -> {
                val year = value as Int?
                if (year == null) {
                    // A null option shows the translated unknown label instead of a number.
                    LocalTranslations.current.translate("common.production-year.option.unknown")
                } else {
                    val locale = LocalLocale.current
                    val integerFormat = NumberFormat.getIntegerInstance(locale)
                    // Grouping is turned off so that 1995 prints as 1995 and not as 1,995 in
                    // locales that group thousands.
                    integerFormat.isGroupingUsed = false
                    integerFormat.format(year)
                }
            }
        }
    }

    companion object {
        val yearFormatter: YearOfManufactureFormatter = YearOfManufactureFormatter(0)
        val productionYearOptionFormatter: YearOfManufactureFormatter = YearOfManufactureFormatter(1)
    }
}
