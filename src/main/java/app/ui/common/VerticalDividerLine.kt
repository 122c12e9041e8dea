package app.ui.common

import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Compose's VerticalDivider under the name and form (flags, composer passed) that compiled code calls. */
object VerticalDividerLine {
    @Suppress("UNCHECKED_CAST")
    fun draw(defaults: Int, changed: Int, unused: Int, color: Long, modifier: Modifier, composer: Composer) {
        val content: @Composable () -> Unit = { VerticalDivider(modifier, color = Color(color.toULong())) }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
