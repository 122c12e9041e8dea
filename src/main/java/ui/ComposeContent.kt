package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import provider.DependencyProvider
import provider.ProvideDependencies

/**
 * Sets content as this view's composition, under the dependencies and theme of provider.
 */
fun ComposeView.setComposeContent(
    provider: DependencyProvider,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    setContent {
        ProvideDependencies(provider.obtainDependencies(), darkTheme, content)
    }
}
