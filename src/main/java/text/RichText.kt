package text

import androidx.compose.ui.text.AnnotatedString

/** A text with styles and annotations on ranges of it. */
typealias RichText = AnnotatedString

/** A string annotation on a range of a [RichText]. */
typealias TextAnnotation = AnnotatedString.Range<String>

/** The string annotations tagged [tag] that overlap the range from [start] to [end]. */
fun RichText.annotationsAt(tag: String, start: Int, end: Int): List<TextAnnotation> =
    getStringAnnotations(tag, start, end)
