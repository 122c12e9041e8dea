package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import modifiers.verticalScrollable

/** [verticalScrollable] under the name the listing edit's screens use. */
@Composable
fun Modifier.defaultVerticalScroll(): Modifier = verticalScrollable()
