/*
 * Fills a button's row with the feedback icon followed by translated, underlined label text. As a
 * RowScope extension, it can only be called inside a Row content block.
 */
package app.search5

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextDecoration
import localization.LocalTranslations
import app.ui.common.translate
import app.ui.components3.AppIcon
import app.ui.icons.FeedbackIcon

// Content of the secondary feedback button.
@Composable
fun RowScope.FeedbackButtonContent() {
  AppIcon(FeedbackIcon, null)
  Text(
    LocalTranslations.current.translate("catalog.experiment.feedback.section.buttonText"),
    textDecoration = TextDecoration.Underline
  )
}
