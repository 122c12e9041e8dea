/*
 * Stores a picked date as the state's selected date. Kind 0 accepts null to clear the selection;
 * other kinds require a non-null date.
 */
package datepicker

import kotlinx.datetime.LocalDate

class SelectedDateSetter(
    private val stateData: DatePickerState2,
    private val kind: Int,
) : (LocalDate?) -> Unit {
    override fun invoke(date: LocalDate?) {
        if (kind == 0) {
            val selected: LocalDate? = date
            stateData.selectedDate.value = selected?.let { stateData.calendarModel.create(it) }
        } else {
            stateData.selectedDate.value = stateData.calendarModel.create(date!!)
        }
    }
}
