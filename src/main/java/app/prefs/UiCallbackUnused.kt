// Cases of UiCallback that nothing in the code constructs; kept out of the build.
package app.prefs

import kotlinx.coroutines.CoroutineScope
import ac.D_2
import android.view.View
import androidx.lifecycle.a0_2
import bottomsheet.BottomSheetScope
import app.bottomsheet.SheetHideCoroutine
import app.bottomsheet.SheetState
import app.checkout.address.CollectionType
import app.checkout.address.FilterOption
import app.checkout.address.LocaleMapper
import app.collection.HintDismissCall
import app.communication.work.LoadState
import app.communication.work.SellerContactViewModel
import app.lifecycle.NormeVioOverviewViewModel
import app.model.shared.HtmlText
import app.model.shared.ThirdPartyAuthenticationBinding
import app.registration.RegistrationState
import app.registration.SuccessState
import app.search.CustomWatchViewModel
import app.search.ProductSearchWatchConfig
import settings.SettingsItem
import app.ui.components.FormFieldRenderer
import app.ui.components.FormState
import app.ui.components.HapticFeedbackEvent
import app.ui.components.ItemDraggableState
import app.galsaza.attribute.InlineAttributeKeys
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewViewModel
import com.branerix.mobile.feature.profile.ChangePersonalDataViewState
import com.branerix.mobile.feature.seller.imprint.SellerImprintViewModel
import com.branerix.mobile.model.api.request.SellerContactRequest
import com.branerix.mobile.model.api.response.NormeVioHint
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.Session
import com.branerix.mobile.model.domain.ErrorData
import com.branerix.mobile.model.domain.ProductModel
import com.branerix.mobile.model.domain.TrackingEventType
import com.branerix.mobile.model.form.AuthenticatePasswordFormRequest
import com.branerix.mobile.model.state.InitState
import com.branerix.mobile.model.state.RequestFlows
import dc.I_2
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Locale
import kotlinx.datetime.LocalDate
import androidx.compose.runtime.MutableState
import app.ui.base.H_2
import androidx.compose.runtime.State

/**
 * Holds one captured value and one input together with a case number; invoke casts both to what
 * that case expects, so a mismatched pairing throws ClassCastException.
 */
private class UiCallbackUnused(val captured: Any?, val kind: Int, val input: Any?) {
    /**
     * Only case 22 returns a value of its own; all other cases end at the final Unit.
     */
    fun invoke(): Any? {
        when (kind) {
      2 -> {
        // Clears the selected item, then starts the hint-dismiss request for the hint's id through
        // the repository's API.
        val viewModel = captured as NormeVioOverviewViewModel
        val hintId = (input as NormeVioHint).hintId
        viewModel.selectedItem.value = null
        val repository = viewModel.normeVioShowRepository
        I_2.k(RequestFlows.create(repository.api, HintDismissCall(hintId, null)), a0_2.j(viewModel))
      }

      3 -> (captured as FormFieldRenderer).onImeAction(input as X0.K0_2?)

      5 -> (captured as View).performHapticFeedback((input as HapticFeedbackEvent).feedbackType)

      6 -> (captured as (Any?) -> Unit).invoke((input as ProductModel).productId)

      // Runs the optional click only while the item is not being dragged; a null action does
      // nothing.
      8 -> {
        if (!(captured as ItemDraggableState).isDragging.value) {
          (input as (() -> Unit)?)?.invoke()
        }
      }

      // Resends the confirmation mail, then dismisses the sheet with an empty completion.
      9 -> {
        val viewModel = captured as MessengerOverviewViewModel
        val sheetScope = input as BottomSheetScope
        viewModel.onResendConfirmationMail()
        sheetScope.dismissSheet {}
      }

      // Runs the captured callback first. It then builds a new contact request with the dealer and
      // the session user's display name, which is empty when there is no session or name. The
      // request goes to the state flow with empty error data, and the form load state goes to the
      // form state.
      10 -> {
        (captured as () -> Unit).invoke()
        val vm = input as SellerContactViewModel
        val contactName = ((vm.sessionRepository.sessionFlow() as MutableStateFlow<*>).value as Session?)?.user?.profile?.displayName.orEmpty()
        val request = SellerContactRequest(vm.dealerId, "", contactName, vm.dealerName)
        vm.stateFlow.m(null, FormState(request, ErrorData(), false))
        vm.formState.m(null, LoadState.Form)
      }

      11 -> {
        val scope = captured as CoroutineScope
        val sheetState = input as SheetState
        // Combines the captured scope with a coroutine for hiding the given sheet state.
        D_2.q(scope, null, null, SheetHideCoroutine(sheetState, null), 3)
      }

      12 -> (captured as (Any?) -> Unit).invoke((input as InitState.Done).result)

      13 -> (captured as (Any?) -> Unit).invoke(input as InitState.FailableState)

      14 -> {
        // Closes the contact sheet, then tracks the imprint screen again.
        val imprintViewModel = captured as SellerImprintViewModel
        val showContactSheet = input as MutableState<Boolean>
        showContactSheet.value = false
        imprintViewModel.trackScreen()
      }

      15 -> (captured as (Any?) -> Unit).invoke(input as HtmlText)

      16 -> (captured as (Any?) -> Unit).invoke((((input as State<*>).value as FormState).requestModel as AuthenticatePasswordFormRequest).email)

      17 -> {
        val vm = captured as CustomWatchViewModel
        val config = input as ProductSearchWatchConfig
        vm.trackSearchCreateCustomWatchClick()
        config.onCreateClick.invoke()
      }

      18 -> {
        val focusManager = input as androidx.compose.ui.focus.FocusManager
        // The keyboard step is skipped when the controller is null; the focus is cleared either
        // way.
        val keyboardController = captured as androidx.compose.ui.platform.SoftwareKeyboardController?
        if (keyboardController != null) {
          keyboardController.hide()
        }
        focusManager.clearFocus(true)
      }

      19 -> {
        // Passes the attribute's deeplink with a tracking type chosen by its key: referenceNumber,
        // manufacturerName and modelName map to refid, brand and model, and any other key maps to
        // null. The deeplink must be set, or !! throws.
        val function2 = captured as (Any?, Any?) -> Unit
        val attribute = input as ObdaLia.Attribute
        val deeplink = attribute.deeplink!!
        val keys = InlineAttributeKeys.keys
        val trackingEventType = when (attribute.key) {
          "referenceNumber" -> TrackingEventType.refid
          "manufacturerName" -> TrackingEventType.brand
          "modelName" -> TrackingEventType.model
          else -> null
        }
        function2.invoke(deeplink, trackingEventType)
      }

      20 -> {
        (captured as (Any?) -> Unit).invoke(input as SettingsItem)
      }

      21 -> {
        // The state must be a SuccessState, or the cast throws ClassCastException.
        val state = input as RegistrationState
        (captured as (Any?) -> Unit).invoke((state as SuccessState).email)
      }

      22 -> {
        // Returns the form's chosen languages passed to the formatting call with ", " and a
        // LocaleMapper for the given locale.
        val formState = captured as FormState
        val locale = input as Locale
        return H_2.Q((formState.requestModel as ChangePersonalDataViewState).languages, ", ", null, null, LocaleMapper(0, locale), 30)
      }

      23 -> {
        (captured as (Any?) -> Unit).invoke(((input as FormState).requestModel as ChangePersonalDataViewState).languages)
      }

      24 -> {
        (captured as (Any?) -> Unit).invoke(input as ThirdPartyAuthenticationBinding)
      }

      25 -> {
        // Runs the delete callback only for deletable collections; any other collection type
        // ignores the call.
        val state = captured as CollectionType
        val onDelete = input as () -> Unit
        if (state == CollectionType.DELETABLE) {
          onDelete.invoke()
        }
      }

      27 -> {
        (captured as (Any?) -> Unit).invoke(input as FilterOption)
      }

      28 -> {
        (captured as (Any?) -> Unit).invoke(input as LocalDate)
      }

        }
        // Reached by every case except 22, and by case numbers without a branch, such as 1 or 4.
        return Unit
    }
}
