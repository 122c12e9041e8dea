package app.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/** Compose's painterResource under the name and form (composer passed) that compiled code calls. */
object Translations2 {
    @Suppress("UNCHECKED_CAST")
    fun painter(id: Int, composer: Composer): Painter {
        var painter: Painter? = null
        val content: @Composable () -> Unit = { painter = painterResource(id) }
        (content as (Composer, Int) -> Unit)(composer, 0)
        return painter!!
    }
}
