/*
 * Compose lambda object that draws a banner card body from an image, a title and a text, choosing
 * the layout by kind. Kind 0 gives a vertical card with the image centred above an h5 title and
 * the text; any other kind gives a row with the image left of a column holding a subtitle2 title
 * and the text. Spacing and typography are read from composition locals each time it runs.
 */
package app.ui.banner

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.theme2.LocalSpacing
import app.theme2.LocalTypography
import app.ui.components2.ContentImage
import app.ui.util.Text

class CardBodyLambda(
    val image: Painter,
    val title: String,
    val text: String,
    val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3: changed 2 or 6 yields 2 and may skip when the
        // composer is skipping, while changed 3 yields 3 and always redraws.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacing = composer.consume(LocalSpacing)

            when (kind) {
                // Top padding stacks: spacing.large from the first modifier plus another from the
                // second, while the other sides get it once.
                0 -> Column(
                    modifier = Modifier.padding(spacing.large)
                        .padding(top = spacing.large),
                    verticalArrangement = Arrangement.spacedBy(spacing.small),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Centres only the image horizontally, overriding the column's Start alignment
                    // for this one child.
                    val imageModifier = Modifier.align(Alignment.CenterHorizontally)
                        .padding(bottom = spacing.large)
                    ContentImage(
                        image,
                        contentDescription = null,
                        modifier = imageModifier,
                        size = spacing.imageSize
                    )
                    val typography = composer.consume(LocalTypography)
                    Text(text = title, style = typography.h5, composer = composer, changedMask1 = 0)
                    Text(text = text, composer = composer, changedMask1 = 0)
                }
                else -> Row(
                    modifier = Modifier.padding(spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(spacing.medium),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Uses ContentImage's default size here, unlike kind 0, which passes
                    // spacing.imageSize.
                    ContentImage(
                        image,
                        contentDescription = null
                    )
                    Column(
                        modifier = Modifier.padding(spacing.medium),
                        verticalArrangement = Arrangement.spacedBy(spacing.medium),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = title,
                            style = composer.consume(LocalTypography).subtitle2,
                            composer = composer,
                            changedMask1 = 0
                        )
                        Text(text = text, composer = composer, changedMask1 = 0)
                    }
                }
            }
        }
    }
}
