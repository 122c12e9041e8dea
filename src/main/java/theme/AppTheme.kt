package theme

import androidx.compose.runtime.Composable

/** Themes [content] with the app's light or dark colours. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    app.theme2.AppTheme(darkTheme, content)
}
