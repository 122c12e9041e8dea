package U0

typealias J_2 = androidx.compose.ui.layout.MeasurePolicy
