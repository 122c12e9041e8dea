/*
 * Routes one callback to one of many handlers, picked by a fixed switchId, and casts both the
 * receiver and the argument to the types that case expects. Each case either forwards the argument
 * to a method on the receiver or writes a new immutable copy of the receiver's state. The switchId
 * and receiver given at construction must belong together, and the argument must match them too;
 * any mismatch fails with a ClassCastException only when invoke runs. Case 23 returns the consumed
 * pull distance as a Float, and every other case returns Unit.
 */
package app.registration

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.analytics.Analytics
import app.checkout.address.ChangeAddressViewModel
import app.checkout.address.ChangePersonalDataViewModel
import app.checkout.address.AddressBindingsViewModel
import app.checkout.address.BindingsFilterDfp
import app.config2.ChangeEmailViewModel
import app.coroutines.ErrorHandler
import app.model.shared.CallingCode
import app.report.ReportAction
import app.report.ReportOfferViewModel
import app.report.ReportSubmitCoroutine
import app.compose.style.ChangePasswordViewModel
import app.ui.components.FormState
import mailsettings.PhoneNumberInput
import app.ui.components4.DealerState
import com.branerix.mobile.model.api.shared.SearchParameters
import app.search2.SearchViewModel
import app.util.toCountryLocale
import app.normevio.optionaldata.CollectionItemData
import app.normevio.optionaldata.PurchaseInfoViewModel
import app.collection.add.NormeVioAddItemViewModel
import app.galsaza.ObdaLiaViewModel
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.feature.search.SearchResultController
import com.branerix.mobile.feature.settings.locale.LocaleSettingsViewModel
import com.branerix.mobile.feature.settings.mail.detail.MailSettingsDetailViewModel
import com.branerix.mobile.feature.normevio.add.custom.optionaldata.AddNormeVioCustomItemOptionalDataController
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.CheckoutItem
import com.branerix.mobile.model.domain.CatalogViewId
import com.branerix.mobile.model.domain.TrackingScreen
import com.branerix.mobile.model.form.UpdateAddressFormRequest
import com.branerix.mobile.model.form.NormeVioAddPurchaseInfoFormRequest
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import kotlin.math.pow

class ChangeHandlerFunction(private val switchId: Int, private val receiver: Any) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        // Ids 0 to 28 have their own branches. Any other id, including negative ones, falls to the
        // else branch and is treated as a navigation to collection item data.
        when (switchId) {
            0 -> (receiver as RegistrationViewModel).onFormChange(p0 as FormState)
            1 -> (receiver as ChangeAddressViewModel).onFormChange(p0 as FormState)
            2 -> {
                val countryCode = p0 as String
                val vm = receiver as ChangeAddressViewModel
                val state = vm.mutableState
                val value = state.value
                // The form data is cast to UpdateAddressFormRequest, so this case only works while
                // the address form holds that request type.
                val form = state.value.data as UpdateAddressFormRequest
                val locale = vm.localeRepository.locale
                // The code is turned into a locale, and its country name is rendered in the app's
                // current locale, so the stored name follows the user's language and not the
                // country's own.
                val displayCountry = countryCode.toCountryLocale().getDisplayCountry(locale)
                // The code and the display name are replaced in one copy, so observers of the
                // state never see one updated without the other.
                state.value = value.copy(
                    data = form.copy(
                        countryCode = countryCode,
                        countryName = displayCountry,
                    )
                )
            }
            3 -> (receiver as ChangePersonalDataViewModel).onFormChange(p0 as FormState)
            4 -> {
                val callingCode = p0 as CallingCode
                val vm = receiver as ChangePersonalDataViewModel
                val state = vm.mutableState
                val value = state.value
                val form = state.value.data as ChangePersonalDataViewState
                // The phone number is read from the same state value as the form, so the copy
                // below keeps its other fields and changes only its country code.
                val phoneNumber = (state.value.data as ChangePersonalDataViewState).phoneNumber
                val code = callingCode.code
                state.value = value.copy(
                    data = form.copy(
                        // Falls back to calling code 1 when none is known
                        phoneNumber = phoneNumber.copy(countryCode = code ?: 1),
                        callingCode = callingCode,
                    )
                )
            }
            5 -> {
                val filter: BindingsFilterDfp = p0 as BindingsFilterDfp
                receiver as AddressBindingsViewModel
                // The flow is updated before tracking, so the tab switch still takes effect if
                // tracking fails.
                receiver.bindingsStateFlow.value = filter
                // Ordinal 0 is tracked as the first bindings tab and ordinal 1 as the second; any
                // further filter value throws NoWhenBranchMatchedException after the flow has
                // already changed.
                when (filter.ordinal) {
                    0 -> Analytics.trackScreen(receiver.trackingRepository, TrackingScreen.BINDINGS_FIRST_TAB)
                    1 -> Analytics.trackScreen(receiver.trackingRepository, TrackingScreen.BINDINGS_SECOND_TAB)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                (receiver as LocaleSettingsViewModel).onSelectCountry(p0 as String)
            }
            7 -> {
                (receiver as LocaleSettingsViewModel).onSelectLanguage(p0 as String)
            }
            8 -> {
                (receiver as LocaleSettingsViewModel).onSelectCurrency(p0 as String)
            }
            9 -> (receiver as ChangeEmailViewModel).onFormChange(p0 as FormState)
            10 -> {
                val handlerReceiver = p0 as ReportAction
                val vm = receiver as ReportOfferViewModel
                val state = vm.state
                // Field edits replace one field of the report state. Submit launches
                // ReportSubmitCoroutine in viewModelScope, so it is cancelled when the view model
                // is cleared. ReportClear resets the email, the message, the reason index (to 0)
                // and both the loading and submitted flags.
                when (handlerReceiver) {
                    is ReportAction.ChangeEmail -> state.value = state.value.copy(email = handlerReceiver.value)
                    is ReportAction.SelectReportReason -> state.value = state.value.copy(selectedReasonIndex = handlerReceiver.selectedIndex)
                    is ReportAction.ChangeMessage -> state.value = state.value.copy(message = handlerReceiver.value)
                    is ReportAction.Submit -> vm.viewModelScope.launch(block = ReportSubmitCoroutine(vm))
                    is ReportAction.ReportClear -> state.value = state.value.copy(
                        email = "",
                        message = "",
                        selectedReasonIndex = 0,
                        isLoading = false,
                        isSubmitted = false,
                    )
                }
            }
            11 -> (receiver as ChangePasswordViewModel).onFormChange(p0 as FormState)
            12 -> (receiver as MailSettingsDetailViewModel).saveNumber(p0 as PhoneNumberInput)
            13 -> {
                val handlerReceiver = p0 as Number
                val vm = receiver as ObdaLiaViewModel
                // toInt truncates any fractional value. The notepad visit is logged with the view
                // model's watchId on every call, even when the value is unchanged.
                vm.notepadState.value = handlerReceiver.toInt()
                vm.catalogViewLog.recordLogVisit(CatalogViewId.NOTEPAD, vm.watchId)
            }
            14 -> (receiver as SearchResultController).onOpenWebView(p0 as Uri)
            15 -> (receiver as SearchResultController).onOpenExternalBrowser(p0 as Uri)
            // The number is narrowed to Long, so an integral value of any boxed type is accepted.
            16 -> (receiver as SearchResultController).onCarouselItemClick((p0 as Number).toLong())
            17 -> (receiver as SearchResultController).onModelClick(p0 as SearchParameters)
            18 -> {
                (receiver as SearchViewModel).applySearchParameters(p0 as SearchParameters)
            }
            19 -> {
                (receiver as CheckoutsController).onItemClick(p0 as CheckoutItem)
            }
            20 -> {
                (receiver as CheckoutsController).onItemButtonClick(p0 as CheckoutItem)
            }
            21 -> {
                (receiver as CheckoutsController).onWatchClick(p0 as Watch)
            }
            22 -> {
                (receiver as CheckoutsController).toggleFavorite(p0 as Watch)
            }
            23 -> {
                val pullDelta = (p0 as Number).toFloat()
                val state = receiver as DealerState
                var consumed = 0.0f
                // While refreshing, the pull distance and the indicator position stay unchanged,
                // and 0 is returned, so the caller keeps the whole delta.
                if (!state.isRefreshing) {
                    val distancePulled = state.distancePulled
                    // The offset never goes below 0, so an upward drag consumes only what is left.
                    // For example, distance 10 with delta -25 gives an offset of 0 and consumes
                    // -10.
                    val newOffset = (distancePulled.value + pullDelta).coerceAtLeast(0.0f)
                    consumed = newOffset - distancePulled.value
                    distancePulled.value = newOffset
                    // Up to the threshold the indicator follows the adjusted distance one to one.
                    val position = if (state.adjustedDistancePulled <= state.threshold) {
                        state.adjustedDistancePulled
                    } else {
                        // Beyond the threshold the indicator follows with growing resistance
                        val tension = (abs(state.adjustedDistancePulled / state.threshold) - 1.0f).coerceIn(0.0f, 2.0f)
                        // Tension is clamped to the range 0 to 2, and t - t²/4 rises from 0 to 1
                        // over that range. For example, an adjusted distance of 1.5 × threshold
                        // gives tension 0.5 and a factor of 0.4375, so the position is 1.4375 ×
                        // threshold. The position can never pass 2 × threshold.
                        val tensionPercent = tension - tension.pow(2) / 4
                        val extraOffset = state.threshold * tensionPercent
                        state.threshold + extraOffset
                    }
                    state.position.value = position
                }
                // Only this case returns a value other than Unit: the consumed delta, which the
                // caller subtracts from the scroll.
                return consumed
            }
            24 -> (receiver as PurchaseInfoViewModel).onFormChange(p0 as FormState)
            25 -> {
                val code = p0 as String
                val vm = receiver as PurchaseInfoViewModel
                vm.mutableState.let { state ->
                    val currentFormState = state.value
                    val request = currentFormState.data as NormeVioAddPurchaseInfoFormRequest
                    // Only the purchase price currency changes; the amount and the other request
                    // fields are kept.
                    vm.mutableState.value = currentFormState.copy(
                        data = request.copy(
                            purchasePrice = request.purchasePrice.copy(
                                currency = code,
                            )
                        )
                    )
                }
            }
            26 -> {
                val deliveryScope = p0 as ScopeOfDelivery
                val vm = receiver as PurchaseInfoViewModel
                vm.mutableState.let { state ->
                    val currentFormState = state.value
                    // The delivery scope is written into a copy of the request. The cast fails if
                    // the form holds another data type.
                    vm.mutableState.value = currentFormState.copy(
                        data = (currentFormState.data as NormeVioAddPurchaseInfoFormRequest).copy(
                            scopeOfDelivery = deliveryScope,
                        )
                    )
                }
            }
            27 -> (receiver as NormeVioAddItemViewModel).onFormChange(p0 as FormState)
            // A null throwable is passed on as it is; the handler decides what to do with it.
            28 -> (receiver as ErrorHandler).handle(p0 as Throwable?)
            else -> (receiver as AddNormeVioCustomItemOptionalDataController).onNavigate(p0 as CollectionItemData)
        }
        // Every case except 23 reaches this line and returns Unit.
        return Unit
    }
}
