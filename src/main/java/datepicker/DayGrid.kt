/*
 * Draws one month as a fixed 6-by-7 grid of day cells. Cells before firstDayOffset and after the
 * month's last day become same-sized spacers, so each column keeps its weekday. Each day cell is
 * marked today, selected or selectable, and a click reports its date.
 */
package datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.plus
import theme.DayCellSize

@Composable
fun DayGrid(
    firstDayOffset: Int,
    monthData: CalendarMonth,
    today: CalendarDate,
    stateData: DatePickerState2,
    dayColors: PickerColors,
    onDayClicked: (LocalDate) -> Unit,
    isSelectable: (LocalDate) -> Boolean,
): Unit = Column(
    Modifier.requiredHeight(DayCellSize.height * 6),
    verticalArrangement = Arrangement.SpaceEvenly,
) {
    // Six rows give 42 cells. That is enough for a 31-day month with an offset of up to 11; days
    // beyond cell 41 would not be drawn.
    repeat(6) { gridRow ->
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            repeat(7) { gridColumn ->
                val cellPosition = gridRow * 7 + gridColumn
                // Example: with offset 3 and 30 days, cells 3 to 32 hold days; cell 10 gives
                // position 7, which is monthData.date plus 7 days and is labelled 8.
                if (cellPosition >= firstDayOffset && cellPosition < monthData.numberOfDays + firstDayOffset) {
                    val positionWithinMonth = cellPosition - firstDayOffset
                    val cellDate = monthData.date.plus(positionWithinMonth, DateTimeUnit.DAY)
                    val isTodayCell = cellDate == today.date
                    // Reading selectedDate.value makes the grid recompose when the selection
                    // changes.
                    val isSelectedCell = cellDate == stateData.selectedDate.value?.date
                    // Cached per date, so a new isSelectable lambda alone does not re-evaluate
                    // existing cells.
                    val isSelectableCell = remember(cellDate) { isSelectable(cellDate) }
                    DayCell(
                        isSelectedCell,
                        { onDayClicked(cellDate) },
                        isSelectedCell,
                        isSelectableCell,
                        isTodayCell,
                        dayColors,
                        null,
                    ) {
                        Text(text = (positionWithinMonth + 1).toString())
                    }
                } else {
                    // Matches DayCellSize so empty slots keep the columns aligned.
                    Spacer(Modifier.requiredSize(DayCellSize.width, DayCellSize.height))
                }
            }
        }
    }
}
