package app.norbenia.funnel

import androidx.compose.runtime.Composable
import app.chrono.ui.InfoRow
import app.ui.common.WindowSizePresets

object SellCommissionNotice {
    @Composable
    operator fun invoke() {
        // Both texts are looked up by translation key on each composition; clicking does not
        // dismiss the row.
        InfoRow(
            text = WindowSizePresets.extraSmall.current.translate("private-seller.add-funnel.search-result-page.sell-commission.title"),
            links = WindowSizePresets.extraSmall.current.translate("norbenia.landingpage.sell-switch.comission.not-available"),
            modifier = null,
            dismissOnClick = false
        )
    }
}
