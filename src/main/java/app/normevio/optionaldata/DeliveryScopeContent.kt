/*
 * Holds composable lambdas for the optional-data step: a label mapper that AddPurchaseInfoForm
 * passes to its delivery select field, and a centered submit button. The button's action and
 * loading state come from the SubmitScope receiver. Both lambdas read translations from
 * WindowSizePresets.extraSmall.current at composition time.
 */
package app.normevio.optionaldata

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.buttons.PrimaryButton
import app.ui.common.WindowSizePresets
import app.ui.components.SubmitScope
import app.ui.theme.LocalWindowSizeClass
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.submitLabel
import com.branerix.mobile.model.util.ScopeOfDeliveryTexts

object DeliveryScopeContent {
    // Display text of the selected scope of delivery, empty when nothing is selected
    val deliveryLabel: @Composable (ScopeOfDelivery?) -> String = { delivery ->
        delivery?.let { ScopeOfDeliveryTexts.toDisplayText(it, WindowSizePresets.extraSmall.current) } ?: ""
    }

    // Submit button, full width on compact screens
    val submitContent: @Composable SubmitScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center
        ) {
            PrimaryButton(
                WindowSizePresets.extraSmall.current.submitLabel(),
                onSubmit,
                if (LocalWindowSizeClass.current.widthSizeClass == WindowWidthSizeClass.Compact) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.widthIn(min = 343.dp)
                },
                isLoading = isLoading
            )
        }
    }
}
