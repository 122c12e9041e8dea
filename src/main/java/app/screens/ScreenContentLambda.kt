/*
 * Draws one of several screens inside a Compose tree by being invoked with a Composer and a
 * change-flag integer. It first lets Compose skip the whole body when nothing changed, then picks
 * a branch by kind. Each branch casts target to the type it expects, reads its view model or data,
 * and passes bound method references back to the same object as callbacks. Kind 7 differs: it
 * builds a translated, formatted message from the current Translations and a third-party binding's
 * provider name instead of drawing a screen from a controller.
 */
package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.ui.compose.ControllerActionLambda
import app.actions.DeferredAction
import app.camera.capture.ComposeUi
import app.feature.FeatureScreensKt
import app.locals.Locals
import app.model.shared.ThirdPartyAuthenticationBinding
import app.personal.PersonalDataScreenKt
import app.social.ProviderNames
import app.state2.ErrorState
import app.ui.compose5.ComposeHelpers
import app.ui.components3.ScreenComponentsKt
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ChangePersonalDataController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.model.domain.DialogMessages
import com.branerix.mobile.model.domain.Translations

/**
 * Composable body shared by many screens. The value of kind selects what to draw, and target must
 * be the type that branch casts it to. A mismatch throws ClassCastException during composition.
 */
@OptIn(InternalComposeApi::class)
class ScreenContentLambda(
    val target: Any,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // When p1 reports no changed inputs and the composer is skipping, the group is skipped and
        // no branch runs, so no cast happens in that case.
        if ((p1 and 0xb) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }
        // Only kinds 2, 3, 6, 7, 23 and 28 draw anything, and any other value of kind composes
        // nothing without failing.
        when (kind) {
        // Kind 2 hands the address view model and a contactSupport callback bound to the same
        // ChangeAddressDataController.
        2 -> { val vm = (target as ChangeAddressDataController).viewModel; val ctrl = target as ChangeAddressDataController; ScreenComponentsKt.ChangeAddressDataScreen(vm, ctrl::contactSupport, p0, 8) }
        // Kind 3 follows the kind 2 pattern with ChangePersonalDataController and the personal
        // data screen.
        3 -> { val vm = (target as ChangePersonalDataController).viewModel; val ctrl = target as ChangePersonalDataController; PersonalDataScreenKt.ChangePersonalDataScreen(vm, ctrl::contactSupport, p0, 8) }
        6 -> {
            // Each ProfileController reference below is the same target, so every callback acts on
            // one controller, and trackScreen is handed over as the final action.
            val vm = (target as ProfileController).viewModel
            val mailChangeController = target as ProfileController
            val onMailChange = mailChangeController::onMailChange
            val passwordRequestController = target as ProfileController
            val onPasswordRequest = passwordRequestController::onPasswordRequest
            val passwordChangeController = target as ProfileController
            val onPasswordChange = passwordChangeController::onPasswordChange
            val pinController = target as ProfileController
            val onShowPin = pinController::onShowPin
            val personalDataController = target as ProfileController
            val onChangePersonalData = personalDataController::onChangePersonalData
            val billingController = target as ProfileController
            val onChangeBillingAddress = billingController::onChangeBillingAddress
            val deliveryController = target as ProfileController
            val onChangeDeliveryAddress = deliveryController::onChangeDeliveryAddress
            val actionController = target as ProfileController
            val controllerAction = actionController::trackScreen
            ComposeHelpers.ProfileScreen(vm, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress, controllerAction, p0, 8)
        }
        7 -> {
            // The array has one slot because the translated description is formatted with exactly
            // one argument, the provider name.
            val args = arrayOfNulls<Any>(1)
            // The Translations are read from the composition local under Locals.UserInfoKey, so
            // this branch needs that local provided above it.
            val translations = p0.consume(Locals.UserInfoKey) as Translations
            val tpaSettings = translations.translate("user.social-login.profile.remove-link.description")
            val translations2 = p0.consume(Locals.UserInfoKey) as Translations
            // The provider's display name comes from the same Translations and the provider of the
            // ThirdPartyAuthenticationBinding in target.
            val thirdPartyProviderName = ProviderNames.providerName(translations2, (target as ThirdPartyAuthenticationBinding).provider)
            args[0] = thirdPartyProviderName
            // The translated description is the format pattern, and the provider name fills its
            // single argument.
            val text3 = DialogMessages.format(tpaSettings, *args)
            android.support.v4.media.session.a_2.q(text3, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, null, p0, 0, 0, 131070)
        }
        23 -> {
            // Kind 23 passes the checkouts view model and six callbacks, all bound to one
            // CheckoutsController.
            val checkoutsVm = (target as CheckoutsController).viewModel
            val itemController = target as CheckoutsController
            val onItemClick = itemController::onItemClick
            val itemButtonController = target as CheckoutsController
            val onItemButtonClick = itemButtonController::onItemButtonClick
            val emptyButtonController = target as CheckoutsController
            val onEmptyButtonClick = emptyButtonController::onEmptyButtonClick
            val watchController = target as CheckoutsController
            val onWatchClick = watchController::onWatchClick
            val favoriteController = target as CheckoutsController
            // The declared function type fixes which toggleFavorite is referenced, namely the one
            // taking a Watch.
            val toggleFavorite: (com.branerix.mobile.model.api.shared.Watch) -> Unit = favoriteController::toggleFavorite
            val certificateController = target as CheckoutsController
            val onCertificateClick = certificateController::onCertificateClick
            FeatureScreensKt.CheckoutsScreen(checkoutsVm, onItemClick, onItemButtonClick, onEmptyButtonClick, onWatchClick, toggleFavorite, onCertificateClick, p0, 8)
        }
        // Kind 28 draws only the errorData of the ErrorState and uses no controller.
        28 -> { val err = target as ErrorState; ComposeUi.StateContent(err.errorData, null, null, false, p0, 56, 12) }
        else -> Unit
    } }
}
