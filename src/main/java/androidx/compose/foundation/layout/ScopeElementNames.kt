package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured

// The row and column child elements under their class names, as compiled calls build them.

fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = ScopeElements.weight(weight, fill)

fun HorizontalAlignElement(horizontal: Alignment.Horizontal): Modifier = ScopeElements.align(horizontal)

fun VerticalAlignElement(vertical: Alignment.Vertical): Modifier = ScopeElements.align(vertical)

fun WithAlignmentLineBlockElement(block: (Measured) -> Int): Modifier = ScopeElements.alignBy(block)
