package helpers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.LocalDimens

/** Small screen helpers: the loading placeholder and a packed offset. */
object UiHelpers {
    /** What a list shows while its content loads: a progress indicator, centred. */
    @Composable
    fun LoadingPlaceholder() {
        Box(
            modifier = Modifier.fillMaxWidth().padding(LocalDimens.current.spacingMedium),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /** An integer offset packed as IntOffset packs it: [x] in the high 32 bits, [y] in the low. */
    fun intOffset(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
}
