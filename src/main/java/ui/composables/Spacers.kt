package ui.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Takes no room and draws nothing: what a section shows while it has nothing to show. */
@Composable
fun EmptySpacer() {
    Spacer(Modifier)
}
