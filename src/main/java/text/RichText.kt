package text

import androidx.compose.ui.text.AnnotatedString

/** A text with styles and annotations on ranges of it. */
typealias RichText = AnnotatedString
