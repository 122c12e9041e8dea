package app.presets

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bottomsheet.SheetController
import app.localization.MasterDetailState
import app.theme.LocalSpacing
import app.ui.modifier.sheetContent

// Content of the bottom sheet that describes the price
val PriceMoreInfoContent: @Composable SheetController.() -> Unit = {
    Text(
        text = MasterDetailState.current
            .translate("private-seller.add-funnel.price.more-info.description"),
        modifier = Modifier.sheetContent()
            .padding(
                horizontal = LocalSpacing.current
                    .large,
                vertical = LocalSpacing.current
                    .small,
            ),
    )
}
