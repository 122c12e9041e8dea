package datepicker

import kotlinx.datetime.LocalDate
import kotlin.ranges.IntRange

// DateInputValidator.kt - Settings and error messages for validating date input
class DateInputValidator(
    val yearRange: IntRange,
    val dateInputFormat: DateInputFormat,
    val dateValidator: (LocalDate) -> Boolean,
    val errorDateInvalidPattern: String,
    val errorDateOutOfYearRange: String,
    val errorDateNotAllowed: String,
    val errorDateNotAllowedSkeleton: String
)
