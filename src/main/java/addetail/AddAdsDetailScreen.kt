package addetail

import androidx.compose.runtime.Composable
import app.addetail.ui.SaleOptionsState
import app.ui.normevio.NormeVioHelpers

/** What the user does on the sale options screen. */
sealed interface AddAdsDetailAction {
    /** The option at [index] of the options list was chosen. */
    data class SelectSaleOption(val index: Int) : AddAdsDetailAction

    /** The chosen option is confirmed. */
    data object ConfirmChoice : AddAdsDetailAction

    /** The options are loaded again after an error. */
    data object Reload : AddAdsDetailAction
}

/** The sale options screen (drawn by addAdsDetailScreen), its user actions going to [onAction]. */
@Composable
fun AddAdsDetailScreen(state: SaleOptionsState, onAction: (AddAdsDetailAction) -> Unit) {
    NormeVioHelpers.addAdsDetailScreen(
        state = state,
        onSelectedSaleOption = { onAction(AddAdsDetailAction.SelectSaleOption(it)) },
        onConfirmChoice = { onAction(AddAdsDetailAction.ConfirmChoice) },
        onFetch = { onAction(AddAdsDetailAction.Reload) },
    )
}
