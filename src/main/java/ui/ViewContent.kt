package ui

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.imageloader.DebouncedClickListener
import provider.DependencyProvider
import provider.ProvideDependencies

/** Runs [action] on a click of this view; clicks within half a second of the last one are dropped. */
fun View.setClickAction(action: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener().also { it.listener = action })
}

/** Shows [content] in this view, with the composition locals of [provider]'s dependencies. */
fun ComposeView.setComposeContent(
    provider: DependencyProvider,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    setContent { ProvideDependencies(provider.obtainDependencies(), darkTheme, content) }
}
