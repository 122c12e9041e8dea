package screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import provider.DependencyProvider
import ui.setComposeContent

/** Shows [content] in [view] with the composition locals of [dependencyProvider], dark when [darkModePreferred]. */
fun setComposeContent(
    view: ComposeView,
    dependencyProvider: DependencyProvider,
    darkModePreferred: Boolean,
    content: @Composable () -> Unit,
) {
    view.setComposeContent(dependencyProvider, darkModePreferred, content)
}
