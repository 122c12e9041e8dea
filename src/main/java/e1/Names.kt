package e1

typealias D_2 = androidx.compose.ui.text.TextStyle
typealias A_2 = androidx.compose.ui.text.TextLayoutResult
typealias e_2 = androidx.compose.ui.text.AnnotatedString

/** The string annotations on the range from [start] to [end] (getStringAnnotations). */
fun e_2.a(start: Int, end: Int): List<androidx.compose.ui.text.AnnotatedString.Range<String>> =
    getStringAnnotations(start, end)
