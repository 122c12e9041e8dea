package app.norbenia.funnel

import androidx.compose.runtime.Composable
import ui.InfoRow
import app.ui.common.WindowSizePresets

object SellCommissionNotice {
    @Composable
    operator fun invoke() {
        // Both texts are looked up by translation key on each composition; the row shows no new
        // badge and no price range.
        InfoRow(
            name = WindowSizePresets.extraSmall.current.translate("private-seller.add-funnel.search-result-page.sell-commission.title"),
            subtitle = WindowSizePresets.extraSmall.current.translate("norbenia.landingpage.sell-switch.comission.not-available"),
            description = null,
            isNew = false
        )
    }
}
