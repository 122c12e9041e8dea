package app.presets

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.ui.icons.InfoIcon
import app.localization.MasterDetailState
import app.ui.helpers.renderIcon

// Title of the price input
val YourPriceSection: @Composable () -> Unit = {
    Text(MasterDetailState.current.translate("private-seller.add-funnel.price.your-price"))
}

// Icon shown with the price input, without content description
val YourPriceInfoIcon: @Composable () -> Unit = {
    renderIcon(InfoIcon, null)
}
