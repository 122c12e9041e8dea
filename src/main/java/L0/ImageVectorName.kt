package L0

typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
