package graphics

/** The icon of a list row, under the name the row classes read it by. */
typealias ButtonTextStyle = androidx.compose.ui.graphics.vector.ImageVector
