/*
 * Draws one padded row with the tip icon, followed by the image-upload tip headline in underlined
 * body style. As an object that implements a no-argument composable function type, it can be
 * passed wherever such a lambda is expected. Spacing, typography and the headline text are all
 * read from composition locals at call time.
 */
package app.evsatec.imageupload

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import localization.LocalTranslations
import app.theme.LocalSpacing
import app.theme.LocalTypography
import app.ui.components.C24Icon
import app.ui.icons.TipIcon

/** Row with the tip icon and the underlined image-upload tip headline. */
object ImageUploadTipHeader : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(LocalSpacing.current.small),
            horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon gets no accessibility label of its own; the headline text beside it carries
            // the meaning.
            C24Icon(imageVector = TipIcon, contentDescription = null)
            Text(
                text = LocalTranslations.current.get("private-seller.add-funnel.image-upload.tip.headline"),
                textDecoration = TextDecoration.Underline,
                style = LocalTypography.current.body
            )
        }
    }
}
