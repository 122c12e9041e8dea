package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A box holding [content], aligned by [contentAlignment]. */
@Composable
fun BoxContainer(
    modifier: Modifier,
    contentAlignment: Alignment,
    propagateMinConstraints: Boolean,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(modifier, contentAlignment, propagateMinConstraints, content)
}
