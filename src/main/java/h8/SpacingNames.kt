package h8

import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object w_2 {
    /** Keeps screen content to a readable width on wide windows. */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.widthIn(max = 600.dp)
}
