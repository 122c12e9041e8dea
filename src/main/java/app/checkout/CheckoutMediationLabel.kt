/*
 * Shows the translated checkout mediation tag as one text line, padded and styled from the theme's
 * spacing and palette locals.
 */
package app.checkout

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import app.ui.common.WindowSizePresets

@Composable
internal fun CheckoutMediationLabel() {
    // The key is looked up on each recomposition, so the text follows the current translation
    // source.
    val text = WindowSizePresets.extraSmall.current.translate("checkout.tag.mediation.label")

    Text(
        text = text,
        modifier = Modifier.padding(
            horizontal = SpacingLocal.current.large,
            vertical = SpacingLocal.current.small,
        ),
        style = PaletteHolder.palette.current.smRegular,
    )
}
