/*
 * Gives callers a full-size box that centres its content and keeps their modifier.
 */
package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Fills the screen and centres [content] in it. */
@Composable
fun FullScreenContainer(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // fillMaxSize comes after the caller's modifier, so any padding the caller set applies first.
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center, content = content)
}
