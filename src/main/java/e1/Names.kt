package e1

/** The string annotations on the range from [start] to [end] (getStringAnnotations). */
fun androidx.compose.ui.text.AnnotatedString.a(start: Int, end: Int): List<androidx.compose.ui.text.AnnotatedString.Range<String>> =
    getStringAnnotations(start, end)
