package containers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal

/** [content] across the width, inset by the theme's medium spacing. */
@Composable
fun PaddedContainer(content: @Composable () -> Unit) {
    Box(Modifier.fillMaxWidth().padding(SpacingLocal.current.medium)) {
        content()
    }
}
