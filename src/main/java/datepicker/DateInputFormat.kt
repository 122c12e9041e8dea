package datepicker

// DateInputFormat.kt - Configuration for date input formatting
data class DateInputFormat(
    val patternWithDelimiters: String,
    val delimiter: Char
) {
    /**
     * Pattern "dd.MM.yyyy" with delimiter '.' gives "ddMMyyyy".
     */
    val patternWithoutDelimiters: String =
        patternWithDelimiters.replace(delimiter.toString(), "")
}
