package datepicker

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import textinput.DateOffsetMapping

/**
 * A [VisualTransformation] that implements visual styling of a date input text field. The
 * transformation is done by adding the date field separators to the input.
 */
internal class DateVisualTransformation(private val dateInputFormat: DateInputFormat) :
    VisualTransformation {

    /**
     * For a pattern such as "dd/MM/yyyy", this is 2 and secondSeparatorPos is 5.
     */
    private val firstSeparatorPos = dateInputFormat.patternWithDelimiters
        .indexOf(dateInputFormat.delimiter, 0)

    private val secondSeparatorPos = dateInputFormat.patternWithDelimiters
        .lastIndexOf(dateInputFormat.delimiter)

    // Maximum number of input characters, without the separators
    private val formatLength = dateInputFormat.patternWithoutDelimiters.length

    private val dateOffsetMapping = DateOffsetMapping(this)

    /**
     * This transformation adds separators to the input text to visually differentiate the date
     * input segments. For this to work, the text is parsed as if it was formatted with separators
     * and re-formatted by adding separators in-between the date input segments.
     *
     * Once the text input is transformed, we also need to re-map the offsets in both the original
     * text and the transformed text. This is done with a custom offset mapping.
     *
     * @param text The date input text field to apply this transformation. This is only the input
     * text and not the separators if they are added.
     */
    override fun filter(text: AnnotatedString): TransformedText {

        var out = ""

        // Take maximum length, but just pick up any substring if we need to
        var actualText = if (text.text.length > formatLength) {
            // Extra characters past the pattern length are dropped. With "dd/MM/yyyy" only 8
            // digits are kept.
            text.text.substring(0, formatLength)
        } else {
            text.text
        }

        var j = 0

        for (i in actualText.indices) {

            out += actualText[i]
            j++

            if (j == firstSeparatorPos) {
                out += dateInputFormat.delimiter
                continue
            }

           // j + 1 accounts for the first delimiter already in out. With "dd/MM/yyyy", this fires
           // at j == 4, so "12345678" becomes "12/34/5678".
           if (secondSeparatorPos  == (j + 1)) {
                out += dateInputFormat.delimiter
            }
        }

        return TransformedText(AnnotatedString(out), offsetMapping = dateOffsetMapping)
    }
}
