package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Empty space of the size that [modifier] gives it. */
@Composable
fun spacer(modifier: Modifier) {
    Spacer(modifier)
}
