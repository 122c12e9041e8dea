package U0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

typealias I_2 = Measurable

fun Measurable.b(constraints: Constraints): Placeable = measure(constraints)
