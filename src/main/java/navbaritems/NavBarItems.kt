package navbaritems

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ui.navigation.NavigationState

/**
 * A navigation bar item drawn by [content].
 */
fun NavigationState.createItemView(context: Context, content: @Composable () -> Unit): View =
    ComposeView(context).apply { setContent(content) }
