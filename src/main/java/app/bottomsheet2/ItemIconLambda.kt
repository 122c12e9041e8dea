/*
 * Draws a case material filter item's preview image as an icon, loading it from the item's URL
 * with the standard painter options and padding it by the theme's icon spacing.
 */
package app.bottomsheet2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.image.IconImage
import app.imageloader.rememberUrlPainter
import app.imageoptions.PainterOptions
import app.model.shared.ProductFilterItemDto
import app.theme.LocalAppSpacing

object ItemIconLambda {
    @Composable
    operator fun invoke(item: ProductFilterItemDto.CaseMaterial) {
        IconImage(
            imageUrl = rememberUrlPainter(item.previewUrl, PainterOptions.standard),
            contentDescription = null,
            modifier = Modifier.padding(LocalAppSpacing.current.iconPadding),
        )
    }
}
