package app.screens

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import node.NodeUpdaters
import runtime.ComposeRuntime
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import app.ui.compose.ControllerActionLambda
import app.actions.DeferredAction
import app.camera.capture.ComposeUi
import app.consent.initial.BaseViewController as ConsentSemanticsLambda
import app.feature.FeatureScreensKt
import app.gestures.GestureKey
import app.gestures.PointerHandlerLambda
import app.personal.PersonalDataScreenKt
import app.state2.ErrorState
import app.toast.GlobalToastKt
import app.ui.compose5.ComposeHelpers
import app.ui.components3.ScreenComponentsKt
import com.branerix.mobile.feature.checkouts.CheckoutsController
import com.branerix.mobile.feature.profile.ChangeAddressDataController
import com.branerix.mobile.feature.profile.ChangePersonalDataController
import com.branerix.mobile.feature.profile.ProfileController
import com.branerix.mobile.model.domain.GlobalToast

/**
 * Composable body shared by many screens. The value of kind selects what to draw, and target must
 * be the type that branch casts it to. A mismatch throws ClassCastException during composition.
 * Any kind outside 0 to 28 falls through to the toast host, which expects target to be a State.
 */
@OptIn(InternalComposeApi::class)
class ScreenContentLambda(
    val target: Any,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // When the caller reports no changed input and the composer is allowed to skip, the
        // previous output for this group is kept and the body is not run again.
        if ((p1 and 0xb) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }
        // Every branch reads target again and casts it to the type it needs. Storing an object of
        // the wrong type under a given kind only fails once that branch is composed.
        when (kind) {
        // The name and signature strings describe the bound controller method, so they must stay
        // in step with it if the method is renamed or its parameters change.
        2 -> { val vm = (target as ChangeAddressDataController).viewModel; val ctrl = target as ChangeAddressDataController; ScreenComponentsKt.ChangeAddressDataScreen(vm, ctrl::contactSupport, p0, 8) }
        3 -> { val vm = (target as ChangePersonalDataController).viewModel; val ctrl = target as ChangePersonalDataController; PersonalDataScreenKt.ChangePersonalDataScreen(vm, ctrl::contactSupport, p0, 8) }
        6 -> {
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
            val controllerAction = ControllerActionLambda(actionController, 27)
            ComposeHelpers.ProfileScreen(vm, onMailChange, onPasswordRequest, onPasswordChange, onShowPin, onChangePersonalData, onChangeBillingAddress, onChangeDeliveryAddress, controllerAction, p0, 8)
        }
        23 -> {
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
            val toggleFavorite: (com.branerix.mobile.model.api.shared.Watch) -> Unit = favoriteController::toggleFavorite
            FeatureScreensKt.CheckoutsScreen(checkoutsVm, onItemClick, onItemButtonClick, onEmptyButtonClick, onWatchClick, toggleFavorite, p0, 8)
        }
        28 -> { val err = target as ErrorState; ComposeUi.StateContent(err.content, null, null, false, p0, 56, 12) }
        else -> {
            // Semantics is applied first, then two pointer handlers on the same gesture key. The
            // chain is materialized before it is passed to the node, so composition locals are
            // resolved at this point.
            val semanticsModifier = Modifier.semantics(false, ConsentSemanticsLambda(25) as SemanticsPropertyReceiver.() -> Unit)
            val gestureKey = GestureKey.Default
            val modifier = ComposeUi.materializeModifier(ComposeUi.pointerHandler(ComposeUi.pointerHandler(semanticsModifier, gestureKey, PointerHandlerLambda(3, 15)), gestureKey, PointerHandlerLambda(3, 14)), p0)
            // Inlined Box layout
            p0.startReplaceableGroup(733328855)
            val measurePolicy = c0.s_2.c(B0.a_2.c, true, p0)
            p0.startReplaceableGroup(-1323940314)
            val compositeKeyHash = p0.compoundKeyHash
            val localMap = p0.currentCompositionLocalMap
            val factory = NodeUpdaters.nodeFactory
            val materializer = U0.a0_2.i(modifier)
            if (p0.applier !is Applier<*>) {
                invalidApplier()
            }
            p0.startReusableNode()
            if (p0.inserting) {
                p0.createNode(factory)
            } else {
                p0.useNode()
            }
            ComposeRuntime.update(measurePolicy, NodeUpdaters.setMeasurePolicy, p0)
            ComposeRuntime.update(localMap, NodeUpdaters.setCompositionLocals, p0)
            val setCompositeKeyHash = NodeUpdaters.setCompositeKeyHash
            // Same rule as the Row branch: the key hash is reapplied only on insert or when it
            // differs from the remembered one.
            if (p0.inserting || p0.rememberedValue() != compositeKeyHash) {
                p0.updateRememberedValue(compositeKeyHash)
                p0.apply(compositeKeyHash, setCompositeKeyHash)
            }
            materializer(SkippableUpdater(p0), p0, 0)
            p0.startReplaceableGroup(2058660585)
            // target must be a State whose value is a GlobalToast. Reading value here subscribes
            // this scope, so a new toast recomposes only this host.
            GlobalToastKt.GlobalToastHost((target as State<*>).value as GlobalToast, p0, 8)
            p0.endReplaceableGroup()
            p0.endNode()
            // Closes the node-setup group and then the Box group. Leaving either out corrupts the
            // slot table for everything composed after it.
            p0.endReplaceableGroup()
            p0.endReplaceableGroup()
        }
    } }
}
