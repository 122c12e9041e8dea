/*
 * Lays out a year's twelve months as four rows of three tappable cells. Short month names are
 * formatted once per locale and measured with the theme typography, and the widest one sets a
 * shared label width. Each cell derives its YearMonth from its row and column. It compares that
 * value with the selection in the shared DatePickerState and with the current month, and asks
 * isSelectableDate whether it may be chosen. Tapping a cell calls selectMonth on that state.
 */
package datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.rememberTextMeasurer
import app.datetime.print
import app.theme2.Defaults
import app.theme2.LocalProvider
import kotlinx.datetime.LocalDate
import java.time.YearMonth

// CalendarGridContent.kt - Grid of the twelve months of a year
@Composable
fun CalendarGridContent(
    modifier: Modifier,
    year: Int,
    datePickerState: DatePickerState,
    colors: DatePickerColors,
    isSelectableDate: (YearMonth) -> Boolean
) {
    val locale = LocalProvider.locale.current

    // The fixed year only supplies a valid date to format the month name; the keys are month
    // numbers 1 to 12, which DatePickerSlot looks up.
    val formattedMonths = remember(locale) {
        (1..12).associateWith { month ->
            LocalDate(2000, month, 1).print("MMM", locale)
        }
    }

    val typography = app.theme2.LocalProvider.typography.current
    // The cache size matches the twelve labels measured below.
    val textMeasurer = rememberTextMeasurer(cacheSize = 12)
    val density = LocalDensity.current
    val maxMeasuredMonthWidth = formattedMonths.values.maxOf {
        textMeasurer.measure(text = it, style = typography).size.width
    }
    // All month labels get the width of the widest one
    val monthWidth = with(density) { maxMeasuredMonthWidth.toDp() }

    // One icon height for each of the four rows.
    val gridHeight = Defaults.iconSize * 4

    Column(
        modifier = modifier
            .height(gridHeight),
        verticalArrangement = Arrangement.Center
    ) {
        repeat(4) { rowIndex ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // Three columns, and the month number is 3 * row + column + 1, so row 2, column 1
                // gives 8, August.
                repeat(4 - 1) { colIndex ->
                    val itemYearMonth = YearMonth.of(year, 3 * rowIndex + colIndex + 1)
                    val isSelected = itemYearMonth == datePickerState.selectedYearMonth

                    // Computed per slot and recomputed when year or isSelectableDate
                    // changes.
                    val isMonthSelectable =
                        remember(itemYearMonth, isSelectableDate) { isSelectableDate(itemYearMonth) }

                    // Both year and month are compared, so the same month in another year is not
                    // marked as current.
                    val isCurrentMonth = itemYearMonth.year == DatePickerState.currentYearMonth().year &&
                        itemYearMonth.month == DatePickerState.currentYearMonth().month

                    MonthItem(
                        isSelected,
                        { datePickerState.selectMonth(itemYearMonth) },
                        isSelected,
                        isMonthSelectable,
                        isCurrentMonth,
                        colors,
                        null
                    ) {
                        DatePickerSlot(formattedMonths, itemYearMonth, monthWidth)()
                    }
                }
            }
        }
    }
}
