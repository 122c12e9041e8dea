/*
 * Renders the optional purchase-info step of the add-item flow: a success banner, a headline,
 * fields for purchase price with currency, purchase year and month, and scope of delivery, then
 * submit and skip actions. Field values are bound to the form state through property references
 * and FormFieldUpdater. Currency and delivery choices are reported through the caller's callbacks.
 * Each picker sheet has its own remembered boolean flag and is composed only while that flag is
 * true.
 */
package app.normevio.optionaldata

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.common.WindowSizePresets
import app.ui.components.FormScope
import app.ui.components.FormState
import app.ui.components3.BottomSheet
import app.ui.components3.LinkButton
import app.ui.currency.CurrencyPickerSheet
import app.ui.date.DateFieldCallback
import app.ui.form.FormFieldUpdater
import app.ui.icons.AppIcon
import app.ui.icons.AppIcons
import app.ui.selection.OptionSection
import app.ui.selection.SelectionSheetContent
import app.ui.state.BooleanStateAction
import app.ui.theme.AppTheme
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.domain.selectPlaceholder
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.ui.base.w_2

/**
 * Must run in a FormScope whose formState.requestModel is a NormeVioAddPurchaseInfoFormRequest,
 * because the casts below throw ClassCastException for any other type. currencies goes only to the
 * currency sheet, and onSkip goes only to the skip link.
 */
@Composable
fun FormScope.AddPurchaseInfoForm(
    formState: FormState,
    currencies: List<String>,
    onCurrencySelected: (String) -> Unit,
    onScopeSelected: (ScopeOfDelivery?) -> Unit,
    onSkip: () -> Unit
) {
    // The banner, fields and buttons all sit in one vertically scrolling column, so they scroll
    // together on short screens.
    Column(
        modifier = Modifier
            .padding(AppTheme.spacing.medium)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large)
    ) {
        // Success banner
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .border(BorderStroke(1.dp, AppTheme.colors.accent), AppTheme.shapes.medium)
                .padding(AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a null content description the icon adds nothing for screen readers, and the
            // message text next to it carries the meaning.
            AppIcon(AppIcons.success, null, tint = AppTheme.colors.accent)
            Text(WindowSizePresets.extraSmall.current.translate("watch-collection.add-item.success.message"))
        }
        Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)) {
            Column {
                Text(
                    WindowSizePresets.extraSmall.current.translate("watch-collection.add-item.purchase-info.headline"),
                    style = AppTheme.typography.headline
                )
                Spacer(Modifier.height(10.dp))
                Text(WindowSizePresets.extraSmall.current.translate("watch-collection.add-item.purchase-info.description"))
            }
            // Remembered across recompositions and starting closed. The money field receives its
            // current value, and the sheet below is composed only while it is true.
            val showCurrencySheet = remember { mutableStateOf(false) }
            // The currency is read again from the request model on every recomposition, so the
            // field always shows what the request currently holds. Wrapping each
            // BooleanStateAction in remember keeps one instance across recompositions.
            MoneyField(
                PurchasePriceProperty,
                (formState.requestModel as NormeVioAddPurchaseInfoFormRequest).purchasePrice.currency,
                FormFieldUpdater(formState, 27),
                remember { BooleanStateAction(showCurrencySheet, 19) },
                showCurrencySheet.value,
                label = OptionalDataSingletons.purchasePriceLabel
            )
            // When the flag turns false the sheet leaves composition, and the action remembered
            // inside this block is dropped with it.
            if (showCurrencySheet.value) {
                CurrencyPickerSheet(
                    (formState.requestModel as NormeVioAddPurchaseInfoFormRequest).purchasePrice.currency,
                    currencies,
                    onCurrencySelected,
                    remember { BooleanStateAction(showCurrencySheet, 20) }
                )
            }
            YearMonthField(
                PurchaseDateProperty,
                FormFieldUpdater(formState, 28),
                Modifier.fillMaxWidth(),
                OptionalDataSingletons.purchaseDateLabel,
                null,
                WindowSizePresets.extraSmall.current.selectPlaceholder(),
                null,
                IntRange(1900, Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year),
                DateFieldCallback(2),
                null
            )
            val showDeliverySheet = remember { mutableStateOf(false) }
            // DeliveryScopeContent.deliveryLabel turns the selected scope into the text shown in
            // the field. The sheet flag here is separate from the currency flag, so each sheet
            // opens on its own.
            SelectField(
                ScopeOfDeliveryProperty,
                FormFieldUpdater(formState, 29),
                DeliveryScopeContent.deliveryLabel,
                remember { BooleanStateAction(showDeliverySheet, 21) },
                showDeliverySheet.value,
                label = OptionalDataSingletons.scopeOfDeliveryLabel,
                placeholder = WindowSizePresets.extraSmall.current.selectPlaceholder()
            )
            // Everything remembered inside this block, including the option list and the dismiss
            // action, is discarded when the sheet closes and rebuilt the next time it opens.
            if (showDeliverySheet.value) {
                val translations = WindowSizePresets.extraSmall.current
                // One section without header holding every scope of delivery
                val deliveryOptions = remember { w_2.c(OptionSection(null, ScopeOfDelivery.entries)) }
                val title = translations.translate("common.box-and-papers")
                val onDismiss = remember { BooleanStateAction(showDeliverySheet, 22) }
                BottomSheet(
                    onDismiss,
                    title = title,
                    content = SelectionSheetContent(formState, onScopeSelected, deliveryOptions, translations, 10)
                )
            }
        }
        // onSkip is passed straight to the link button, so skipping does not go through the form's
        // submit.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Submit(content = OptionalDataSingletons.submitButton)
            LinkButton(
                WindowSizePresets.extraSmall.current.translate("common.skip"),
                onSkip,
                Modifier.padding(vertical = AppTheme.spacing.small)
            )
        }
    }
}
