package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The material surface, called with its composer; a bit set in defaults takes that argument's default. */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier,
        shape: Shape,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Function2<*, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val surfaceContent = content as @Composable () -> Unit
        val body: @Composable () -> Unit = {
            val surfaceColor = if (defaults and 4 != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
            Surface(
                modifier = if (defaults and 1 != 0) Modifier else modifier,
                shape = if (defaults and 2 != 0) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (defaults and 8 != 0) contentColorFor(surfaceColor) else Color(contentColor.toULong()),
                tonalElevation = if (defaults and 16 != 0) 0.dp else tonalElevation.dp,
                shadowElevation = if (defaults and 32 != 0) 0.dp else shadowElevation.dp,
                border = if (defaults and 64 != 0) null else border,
                content = surfaceContent,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer?, Int) -> Unit)(composer, 0)
    }
}
