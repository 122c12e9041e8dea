package theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fills the width up to the widest that a column of content reads well at (on a tablet it stays centred). */
fun Modifier.constrainedContentWidth(): Modifier = widthIn(max = 600.dp).fillMaxWidth()

/** The width that content keeps at most (another name for [constrainedContentWidth]). */
fun Modifier.maxContentWidth(): Modifier = constrainedContentWidth()
