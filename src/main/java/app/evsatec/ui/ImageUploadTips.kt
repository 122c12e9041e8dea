package app.evsatec.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.evsatec.imageupload.ImageUploadTipHeader
import theme.LocalSpacing
import theme.LocalTypography

// The pieces of the image upload's tips that its renderer calls and no file declares.

/**
 * One example picture of the tips over its caption: the image takes the column's remaining height (written after
 * DorsaVelComposables' ImageWithCaption, which that grab-bag keeps out of the build).
 */
@Composable
fun ImageUploadTipImage(imagePainter: Painter, caption: String, modifier: Modifier) {
    Column(modifier) {
        Image(imagePainter, contentDescription = null, modifier = Modifier.weight(1.0f, false))
        Spacer(Modifier.height(LocalSpacing.current.small))
        Text(caption, style = LocalTypography.current.caption)
    }
}

/** The tips as an item of the pictures' grid: the tip sign and headline (the renderer's grid form). */
@Composable
fun ImageUploadTipBanner() = ImageUploadTipHeader()
