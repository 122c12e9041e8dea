/*
 * Fills a sheet content slot with the translated estimated-worth tooltip, shown as description
 * text.
 */
package app.defaults

import androidx.compose.runtime.Composable
import app.bottomsheet.SheetController
import app.content.ContentSlot
import localization.LocalTranslations
import app.ui.ScreenHelpers

internal object EstimatedWorthTooltip : ContentSlot {
    @Composable
    override fun invoke(dialogController: SheetController) {
        ScreenHelpers.DescriptionText(
            LocalTranslations.current.translate("watch-collection.estimated-worth.tooltip.text")
        )
    }
}
