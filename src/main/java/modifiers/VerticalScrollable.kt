package modifiers

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Scrolls the content vertically, with a scroll state kept across recompositions. */
@Composable
fun Modifier.verticalScrollable(): Modifier = verticalScroll(rememberScrollState())
