/*
 * Compose lambda object that chooses the card control by kind: 0 renders LabeledIconButton and any
 * other value renders ActionCard, both given the same image, texts and click handler.
 */
package app.ui.banner

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.painter.Painter
import app.calvonor.LabeledIconButton
import app.ui.screens.ActionCard

class CardContentLambda(
    val image: Painter,
    val title: String,
    val text: String,
    val onClick: () -> Unit,
    val flags: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The incoming changed argument is not read; both branches instead pass the stored flags, with
     * the lowest bit set, through updateChangedFlags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> LabeledIconButton(
                image = image,
                title = title,
                text = text,
                onClick = onClick,
                composer = composer, 
                changed = updateChangedFlags(flags or 1)
            )
            else -> ActionCard(
                illustration = image,
                title = title,
                description = text,
                onClick = onClick,
                composer = composer, 
                changed = updateChangedFlags(flags or 1)
            )
        }
    }
}
