/*
 * Composable button body that draws a resource image with an empty content description, followed
 * by the translated "global.change" text inside the enclosing ButtonScope.
 */
package app.normevio.ui2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.executors2.UiHelpers
import localization.LocalTranslations
import app.ui.buttons.ButtonScope
import app.ui.helpers.renderPainterImage

object SlimTextButtonContent {
    @Composable
    fun ButtonScope.Content() {
        renderPainterImage(
            UiHelpers.loadVectorOrBitmap(2131231086),
            ""
        )
        Text(text = LocalTranslations.current.translate("global.change"))
    }
}
