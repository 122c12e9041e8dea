/*
 * Draws the two states of a picture slot in the listing's pictures. The empty slot shows an
 * add-image icon over an underlined, translated label; the uploading slot shows a centred loading
 * indicator. Both take their sizes from LocalSpacing, and the empty slot takes its icon tint from
 * LocalColors, so both follow the current theme.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import localization.LocalTranslations
import app.theme.LocalColors
import app.theme.LocalSpacing
import app.ui.icons.AddImageIcon
import app.ui.icons.AppIcon
import loading.LoadingIndicator

// The empty and the uploading picture slot of the listing's pictures.

@Composable
fun ImageUploadPreview() {
    Column(
        modifier = Modifier.padding(LocalSpacing.current.large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppIcon(
            imageVector = AddImageIcon,
            contentDescription = null,
            tint = LocalColors.current.iconColor,
            size = LocalSpacing.current.extraExtraLarge,
        )
        Spacer(Modifier.height(LocalSpacing.current.extraSmall))
        // minLines = 2 reserves the height of two lines even for a one-line label, so short and
        // wrapped labels take at least the same room.
        Text(
            text = LocalTranslations.current.translate("common.image-upload.add-image.label"),
            textDecoration = TextDecoration.Underline,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            minLines = 2,
        )
    }
}

@Composable
fun ProgressIndicatorPreview() {
    // The Box centres the indicator within whatever size the caller gives it.
    Box(contentAlignment = Alignment.Center) {
        LoadingIndicator()
    }
}
