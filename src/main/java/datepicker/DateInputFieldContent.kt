/*
 * Composable that adds no state or logic of its own: it forwards every argument unchanged and in
 * declaration order to showDateInput, including the parser, validator, input format, visual
 * transformation, locale and the onDateChanged callback that receives a LocalDate.
 */
package datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import kotlinx.datetime.LocalDate
import java.util.Locale

// DateInputFieldContent.kt - Input field UI
@Composable
fun DateInputFieldContent(
    modifier: Modifier,
    dayContent: @Composable () -> Unit,
    monthId: String?,
    startDate: LocalDate?,
    onDateChanged: (LocalDate) -> Unit,
    dateParser: DateParser,
    dateInputValidator: DateInputValidator,
    dateInputFormat: DateInputFormat,
    visualTransformation: VisualTransformation,
    locale: Locale
) {
    showDateInput(
        modifier,
        dayContent,
        monthId,
        startDate,
        onDateChanged,
        dateParser,
        dateInputValidator,
        dateInputFormat,
        visualTransformation,
        locale
    )
}
