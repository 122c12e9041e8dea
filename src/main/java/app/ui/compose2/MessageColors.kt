package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color

/** The colours of a message box: its surface, its content and its border. */
@Immutable
class MessageColors(
    private val containerColor: Color,
    private val contentColor: Color,
    private val borderColor: Color,
    private val lastBorderColor: Color,
) {
    @Composable
    fun containerColor(): State<Color> = rememberUpdatedState(containerColor)

    @Composable
    fun contentColor(): State<Color> = rememberUpdatedState(contentColor)

    /** The last box of a group has its own border colour. */
    @Composable
    fun borderColor(isLast: Boolean): State<Color> =
        rememberUpdatedState(if (isLast) lastBorderColor else borderColor)
}
