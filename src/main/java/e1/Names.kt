package e1

typealias D_2 = androidx.compose.ui.text.TextStyle
typealias A_2 = androidx.compose.ui.text.TextLayoutResult
