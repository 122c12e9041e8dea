/*
 * Draws the purchase data editing form inside a form scope as a column of fields: a money field
 * with an optional currency picker, a year-month purchase date, two select fields, a serial number
 * field and a submit button. Every field reads and writes through the shared FormState. Each field
 * is bound to one request property object and gets a FormStateUpdater or SelectionCallback built
 * from that state. Whether the currency picker is shown lives in one remembered boolean. Both the
 * price field's callback and the picker's own callback are built on that boolean, and it survives
 * recompositions.
 */
package app.normevio.purchasedata

import androidx.compose.runtime.Composable
import android.support.v4.media.session.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.chrono.ui.SelectField
import app.currency.CurrencyPicker
import app.form.SelectionCallback
import localization.LocalTranslations
import app.movementdata.FormStateUpdater
import app.theme2.LocalDimens
import app.ui.components.FormScope
import app.ui.components.FormState
import app.ui.compose6.ContentSlot
import app.normevio.ui2.MultiCaseMapper
import com.branerix.mobile.feature.mychrono.DelegateValueSetter
import com.branerix.mobile.model.domain.datePickerPlaceholder
import com.branerix.mobile.model.domain.submitButtonLabel
import com.branerix.mobile.model.form.NormeVioUpdatePurchaseInfoFormRequest
import java.time.YearMonth
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * onDateChange goes into every SelectionCallback here (currency, place of purchase, box and
 * papers). The date field itself updates through a FormStateUpdater.
 */
class PurchaseDataForm(
    private val modifier: Modifier,
    private val state: FormState<NormeVioUpdatePurchaseInfoFormRequest>,
    private val currencyOptions: List<String>,
    private val placeOfPurchaseOptions: List<String>,
    private val boxAndPapersOptions: List<String>,
    private val onDateChange: (YearMonth) -> Unit
) : ContentSlot {

    override fun invoke(formScope: FormScope, composer: Composer, changed: Int) {
        var changed = changed
        // Record whether the form scope changed since the last composition
        if ((changed and 14) == 0) {
            // 4 marks formScope as different from the last composition and 2 as the same; later
            // calls pass on only the bits under mask 14.
            changed = changed or if (composer.changed(formScope)) 4 else 2
        }
        // The body is skipped, and the previous UI kept, only when the masked bits equal 18 and
        // the composer allows skipping. For example, a caller value of 16 with an unchanged
        // formScope becomes 18, and 18 and 91 is 18, so this composition is skipped.
        if ((changed and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val spacingLocal = LocalDimens
            // This one theme spacing sets the outer padding, the gap between rows and, read again
            // below, the submit button's top padding, so changing it moves all three.
            val spacing = composer.consume(spacingLocal).spacing
            val modifier1 = a_2.m0(modifier.padding(spacing).fillMaxWidth(), a_2.k0(composer))
            Column(
                modifier1,
                verticalArrangement = Arrangement.spacedBy(spacing),
                horizontalAlignment = Alignment.Start
            ) {
                // Whether the currency picker is shown
                val rememberState = remember { mutableStateOf(false) }
                // Read on each composition, so the money field shows whatever currency the request
                // model currently holds.
                val currency = state.requestModel.purchasePrice.currency
                // Remembered so the same callback object, tied to the picker flag, is kept across
                // recompositions instead of being rebuilt.
                val anonClass = remember { DelegateValueSetter(rememberState, 24) }
                val showPicker = rememberState.value
                formScope.MoneyInputField(
                    PurchasePriceProperty,
                    currency,
                    FormStateUpdater(state, 4),
                    anonClass,
                    showPicker,
                    Modifier.fillMaxWidth(1.0f),
                    PurchaseLabelContent.priceLabel,
                    null,
                    null,
                    null,
                    composer,
                    1772552,
                    changed and 14 or 8,
                    896,
                )
                // Read again after the money field is composed. The picker block is composed only
                // while the flag is true and leaves composition once it turns false.
                val showPicker1 = rememberState.value
                if (showPicker1) {
                    val currency1 = state.requestModel.purchasePrice.currency
                    val anonClass2 = remember { DelegateValueSetter(rememberState, 25) }
                    // The picker gets its own remembered callback on the same flag, and its
                    // selection goes through a SelectionCallback on the shared state.
                    val restart: @Composable () -> Unit = {
                        CurrencyPicker(
                            currency1,
                            currencyOptions,
                            SelectionCallback(onDateChange, state, 15),
                            anonClass2
                        )
                    }
                    (restart as (Composer?, Int) -> Unit)(composer, 3136)
                }
                formScope.YearMonthPickerField(
                    PurchaseDateProperty,
                    FormStateUpdater(state, 5),
                    Modifier.fillMaxWidth(1.0f),
                    PurchaseLabelContent.dateLabel,
                    null,
                    composer.consume(LocalTranslations).datePickerPlaceholder(),
                    null,
                    IntRange(
                        1900,
                        Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).year,
                    ),
                    MultiCaseMapper(16),
                    null,
                    composer,
                    117443976,
                    changed and 14 or 8,
                )
                // The place-of-purchase choice is read through PlaceOfPurchaseProperty and offered
                // from placeOfPurchaseOptions.
                SelectField(
                    0x188208 or (changed and 14) or ((8 or NormeVioUpdatePurchaseInfoFormRequest.`$stable`) shl 3),
                    Modifier.fillMaxWidth(1.0f),
                    formScope,
                    state,
                    composer.consume(LocalTranslations).translate("common.place-of-purchase.label"),
                    null,
                    placeOfPurchaseOptions,
                    SelectionCallback(onDateChange, state, 16),
                    PlaceOfPurchaseProperty,
                    composer,
                    false,
                )
                // The box-and-papers answer is stored in the request's scopeOfDelivery field
                // through ScopeOfDeliveryProperty, chosen from boxAndPapersOptions.
                SelectField(
                    0x188208 or (changed and 14) or ((8 or NormeVioUpdatePurchaseInfoFormRequest.`$stable`) shl 3),
                    Modifier.fillMaxWidth(1.0f),
                    formScope,
                    state,
                    composer.consume(LocalTranslations).translate("common.box-and-papers"),
                    null,
                    boxAndPapersOptions,
                    SelectionCallback(onDateChange, state, 17),
                    ScopeOfDeliveryProperty,
                    composer,
                    false,
                )
                // The view model turns a missing serial number into an empty string, so this field
                // starts blank rather than null.
                formScope.TextInputField(
                    SerialNumberProperty,
                    FormStateUpdater(state, 6),
                    Modifier.fillMaxWidth(1.0f),
                    composer.consume(LocalTranslations).translate("common.serial-number.label"),
                    null,
                    null,
                    null,
                    null,
                    false,
                    0,
                    0,
                    null,
                    true,
                    null,
                    false,
                    false,
                    null,
                    null,
                    composer,
                    392,
                    0x8000180 or (changed shl 24 and 0xe000000),
                    258032,
                )
                // Comes last, with top padding of one spacing unit on top of the column's own gap.
                formScope.SubmitButton(
                    composer.consume(LocalTranslations).submitButtonLabel(),
                    Modifier.padding(top = composer.consume(spacingLocal).spacing).fillMaxWidth(1.0f),
                    false,
                    0.0f,
                    composer,
                    0x8000 or (changed shl 12 and 0xe000),
                    12,
                )
            }
        }
    }
}
