package scaffold

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A screen's frame: the [topBar] above [content], which is kept clear of the bars. */
@Composable
fun AppScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Scaffold(modifier = modifier, topBar = topBar) { padding ->
        Box(Modifier.padding(padding)) {
            content()
        }
    }
}

/** The same frame without a top bar, under the name that screen helpers call it by. */
@Composable
fun ScreenScaffold(content: @Composable () -> Unit) {
    AppScaffold(content = content)
}
