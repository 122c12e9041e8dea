/*
 * Renders a checklist column that lists only the items still outstanding. Each false flag adds one
 * translated line with an icon, so with both flags true the padded column is empty.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal
import app.ui.helpers.renderTextWithIcon

internal class ChecklistBlock(private val callback: Boolean, private val action: Boolean) {
    @Composable
    fun Content() {
        // Padding and gap sizes are read from SpacingLocal so they follow the current theme's
        // spacing.
        val dimens = SpacingLocal.current
        Column(
            modifier = Modifier.padding(dimens.e),
            verticalArrangement = Arrangement.spacedBy(dimens.b),
            horizontalAlignment = Alignment.Start
        ) {
            if (!callback) {
                renderTextWithIcon(LocalTranslations.current.translate("norbeNia.ads.draft.checkList.obdaLia"))
            }
            if (!action) {
                renderTextWithIcon(LocalTranslations.current.translate("norbeNia.ads.draft.checkList.watchImages"))
            }
        }
    }
}
