package layout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.ui.ScreenHelpers

/** The screen's content container around a content lambda that is called with the current composer. */
@Composable
fun contentContainer(contentProvider: (Composer, Int) -> Any?) {
    ScreenHelpers.contentContainer { contentProvider.invoke(currentComposer, 0) }
}
