package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** The value of a text field: its text, selection and composition. */
typealias TextInputValue = TextFieldValue

/** The field's text with its annotations. */
val TextInputValue.richText: AnnotatedString
    get() = annotatedString
