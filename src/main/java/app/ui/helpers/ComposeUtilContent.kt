package app.ui.helpers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.Icon

/** An empty box that only takes the room its modifier gives it. */
@Composable
fun renderBoxContainer(modifier: Modifier) {
    Spacer(modifier)
}

/** The style-guide icon, under the name the compiled calls of [ComposeUtilKt] reach it by. */
@Composable
@JvmName("renderIcon")
fun renderIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: Dp = 24.dp,
) {
    Icon(imageVector, contentDescription, modifier, tint, size)
}
