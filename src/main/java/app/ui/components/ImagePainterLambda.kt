package app.ui.components

import app.ui.icons.IconComponents
import kotlin.Unit
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * caseId 0 renders imageSource as ImageVector through renderIcon. Any other value renders it as Painter
 * through renderPainterImage, so imageSource must match the chosen case.
 */
@Suppress("UNCHECKED_CAST")
class ImagePainterLambda(
    val imageSource: Any?,
    val contentDescription: String?,
    val modifier: Modifier,
    val tintColor: Long,
    val alpha: Float,
    val changedBits: Int,
    val defaultBits: Int,
    val caseId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Only changedBits gets its lowest bit set and goes through updateChangedFlags. defaultBits is passed as
     * is.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as Composer
                val source = imageSource as ImageVector
                IconComponents.renderIcon(
                    source,
                    contentDescription,
                    modifier,
                    tintColor,
                    alpha,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
            else -> {
                val composer = p1 as Composer
                val source = imageSource as Painter
                IconComponents.renderPainterImage(
                    source,
                    contentDescription,
                    modifier,
                    tintColor,
                    alpha,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    defaultBits
                )
            }
        }
        return Unit
    }
}
