/*
 * Draws a title and subtitle as a composable lambda in one of three layouts, picked by the kind
 * number fixed at construction. Kind 0 places both on one row with the subtitle right-aligned.
 * Kind 1 stacks them centered, with a separator icon between them and the subtitle struck through.
 * Any other kind stacks them left-aligned under a large heading style. Spacing and text styles
 * come from the theme's composition locals, read at composition time.
 */
package app.ui.compose3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.ui.helpers.renderIcon
import icons.SeparatorIcon
import theme.LocalSpacing
import theme.LocalTextStyle
import theme.LocalTypography

class LabelValueContent(
    private val kind: Int,
    private val title: String?,
    private val subtitle: String,
) : @Composable () -> Unit {
    /**
     * The two-argument form always picks the single-row layout (kind 0).
     */
    constructor(title: String?, subtitle: String) : this(0, title, subtitle)

    @Composable
    override fun invoke() {
        when (kind) {
            0 ->
                // Title and subtitle share one line; the subtitle takes the remaining width.
                Row {
                    // A null title emits no Text and no end padding, so the subtitle alone fills
                    // the row.
                    title?.let {
                        Text(
                            text = it,
                            modifier = Modifier.padding(end = LocalSpacing.current.columnSpacingMedium),
                        )
                    }
                    // When a long subtitle wraps, Balanced breaking evens out the line lengths
                    // instead of leaving a short last line.
                    Text(
                        text = subtitle,
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.End,
                        style = LocalTextStyle.current.copy(
                            lineBreak = LineBreak(
                                LineBreak.Strategy.Balanced,
                                LineBreak.Strictness.Default,
                                LineBreak.WordBreak.Default,
                            ),
                        ),
                    )
                }

            1 ->
                Column(
                    modifier = Modifier.padding(LocalSpacing.current.columnSpacingMedium),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Unlike kind 0, which drops a null title, this layout still emits an empty
                    // centered Text for it.
                    Text(
                        text = title.orEmpty(),
                        textAlign = TextAlign.Center,
                        style = LocalTypography.current.title,
                    )
                    // The separator icon has no content description and is padded on all sides.
                    renderIcon(
                        SeparatorIcon,
                        null,
                        Modifier.padding(LocalSpacing.current.columnSpacingMedium),
                    )
                    Text(text = subtitle, textDecoration = TextDecoration.LineThrough)
                }

            else ->
                Column(modifier = Modifier.padding(LocalSpacing.current.columnSpacingExtraLarge)) {
                    Text(text = title.orEmpty(), style = LocalTypography.current.h1)
                    Text(text = subtitle)
                }
        }
    }
}
