package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty container that takes all the space it is given. */
@Composable
fun FullScreenContainer(modifier: Modifier = Modifier) {
    containers.FullScreenContainer(modifier) {}
}
