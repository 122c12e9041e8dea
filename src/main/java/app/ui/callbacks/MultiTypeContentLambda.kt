/*
 * Captures the arguments of one of many composable calls so the Compose runtime can re-run that
 * call when its scope restarts. Each instance stores three loosely typed slots (item, value and
 * modifier), plus the change flags and a kind code. invoke switches on kind, casts each slot to
 * the type its target expects and calls the target with the composer. The slots have no fixed
 * roles: depending on kind, modifier may hold a callback, a receiver, an adapter or picker colors.
 * Each constructor call and the branch it feeds must therefore agree on what every slot holds. Two
 * constructors hard-code kind as 5 or 26; the others take it from the caller.
 */
package app.ui.callbacks

import app.actions.ControllerRefAdapter
import app.actions.DispatchingLambda
import address.BindingState
import app.checkout.address.ViewModelCallbackAdapter
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.bridge.ReceiverFunctionAdapter
import app.obdalia.CertifiedStatusUi
import com.branerix.mobile.feature.seller.imprint.SellerImprintViewModel
import com.branerix.mobile.model.api.response.CommunicationListDto
import com.branerix.mobile.model.api.response.NotificationInboxItemDto
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.Address
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import com.branerix.mobile.model.domain.CatalogState
import com.branerix.mobile.model.domain.ProductModel
import com.branerix.mobile.model.state.InitState
import common.ScreenComponents
import communication.CurrencyFormContent
import app.communication.model.MessengerOverviewHeaderState
import app.ui.components.AccordionComponents
import app.ui.components.MultiLambda
import composables.ComposeHelpers
import content.CommunicationContent
import content.CommunicationList
import content.PrivateSellerAction
import datepicker.ConfirmDialogState
import datepicker.DatePickerMonthPage
import datepicker.DatePickerState2
import datepicker.DisplayModeSwitch
import datepicker.PickerColors
import app.filter.SalesListBuilder
import helpers.UiHelpers
import imprint.ImprintComposables
import app.jalnora.ActionInvoker
import lambdas.CallbackLambda
import calvonor.SortOptionsMenu
import messages.ClickCallback
import messages.ClickableCommunicationRow
import app.messenger.OutgoingAttachment
import app.model.shared.HtmlText
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import app.notifications.NotificationClickAction
import app.notifications.NotificationState
import app.compose.style.ChangePasswordViewModel
import passwordscreen.renderChangePasswordScreen
import app.prefs.UiCallback
import app.ui.ScreenHelpers
import app.ui.UiUtils
import sections.addressSection
import mailsettings.SimpleSwitch
import app.ui.sidesheet.SideSheetDragHelper
import app.init.ui.InitializationUi
import app.init.ui.RetryErrorHandler
import account.ui.TaskDispatcher
import text.TextComposables
import app.quavador.ObdaLiaActionHandler
import app.quavador.ObdaLiaSections
import galsaza.ObdaLiaContent
import widgets.PcaSelectButton
import androidx.compose.ui.graphics.vector.ImageVector

// Recomposition callback that re-runs one of several composables, chosen by kind.
class MultiTypeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Kinds 0 to 28 each have a branch, and any other value reaches the items-list branch. An
     * unknown code is therefore not rejected; its slots are cast as that branch expects.
     */
    val kind: Int
    /**
     * Typed Any? because some branches read this slot as a Modifier and others as a function, a
     * receiver object, a click action, an adapter or picker colors.
     */
    val modifier: Any?
    val changed: Int
    /**
     * First argument slot for most branches. Its runtime type must match the cast in the branch
     * chosen by kind, or invoke throws ClassCastException.
     */
    val item: Any?
    val value: Any?

    constructor(modifier: Modifier?, item: Any?, value: CallbackLambda?, changed: Int, kind: Int) {
        // Typed entry for callers holding a Modifier and a CallbackLambda. kind is passed through
        // unchanged and alone decides how the slots are cast later.
        this.kind = kind
        this.modifier = modifier
        this.item = item
        this.value = value
        this.changed = changed
    }

    /**
     * Fixes kind at 5. The accordion receiver goes into the modifier slot, the icon into item and
     * the text into value, which is exactly where branch 5 reads them.
     */
    constructor(receiver: AccordionComponents?, text: String?, icon: ImageVector?, changed: Int) {
        kind = 5
        modifier = receiver
        value = text
        item = icon
        this.changed = changed
    }

    /**
     * Fixes kind at 26. The switch goes into item and the handler into value, matching branch 26,
     * which passes modifier ahead of the handler.
     */
    constructor(switchWrapper: SimpleSwitch?, modifier: Modifier?, onSwitchChanged: Function1<*, *>?, changed: Int) {
        kind = 26
        item = switchWrapper
        this.modifier = modifier
        value = onSwitchChanged
        this.changed = changed
    }

    /**
     * General form that stores arguments as given. The caller must place item, value and modifier
     * to suit the branch named by kind.
     */
    constructor(item: Any?, value: Any?, modifier: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.item = item
        this.value = value
        this.modifier = modifier
        this.changed = changed
    }

    /**
     * Same as the general form but with value typed as String, which suits branches that read
     * value as text, such as 0, 9, 14, 19, 20 and 21.
     */
    constructor(value: String?, item: Any?, modifier: Any?, changed: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.item = item
        this.modifier = modifier
        this.changed = changed
    }

    override fun invoke(composer: Any?, changedValue: Any?): Any? {
        // The cast is to a non-null type, so a null or non-Composer argument throws before any
        // branch runs.
        val currentComposer = composer as Composer
        // Every branch passes updateChangedFlags(changed or 1). Setting bit 0 marks the replay as
        // forced, and the stored changed value itself is never modified.
        when (kind) {
            0 -> SideSheetDragHelper.IconLabel(item as ImageVector, value as String, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            1 -> UiHelpers.NorbeNiaItem(item as NorbeNiaSaleDto, value as kotlin.jvm.functions.Function1<Any, Unit>, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            2 -> UiHelpers.MessageBubble(item as OutgoingAttachment, value as kotlin.jvm.functions.Function1<Any, Unit>, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            3 -> PrivateSellerAction(item as NorbeNiaActionButtonDto, value as kotlin.jvm.functions.Function0<Unit>, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            // Kind 4 reads the modifier slot as the selection callback, and value may be null when
            // no sort criterion is set.
            4 -> SortOptionsMenu(item as NormeVioType, value as SortCriterion?, modifier as kotlin.jvm.functions.Function1<Any, Unit>, currentComposer, updateChangedFlags(changed or 1))
            // Calls a member of the receiver stored in modifier. item may be null for a missing
            // icon, but value must be a non-null String.
            5 -> (modifier as AccordionComponents).drawIconText(updateChangedFlags(changed or 1), item as ImageVector?, value as String, currentComposer)
            6 -> ScreenHelpers.actionButton(item as ProductModel, value as SalesListBuilder, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            // Kinds 7 and 8 read a MultiLambda from the modifier slot and a CurrencyFormContent
            // from value.
            7 -> CommunicationList(item as MessengerOverviewHeaderState, value as CurrencyFormContent, modifier as MultiLambda, currentComposer, updateChangedFlags(changed or 1))
            8 -> CommunicationContent(item as CatalogState, value as CurrencyFormContent, modifier as MultiLambda, currentComposer, updateChangedFlags(changed or 1))
            // Kinds 9 and 10 take the button label from value and the click action from the
            // modifier slot.
            9 -> ComposeHelpers.HtmlTextWithButton(item as HtmlText, value as String, modifier as kotlin.jvm.functions.Function0<Unit>, currentComposer, updateChangedFlags(changed or 1))
            10 -> ComposeHelpers.ButtonLayout(item as x0.a_2, value as String, modifier as kotlin.jvm.functions.Function0<Unit>, currentComposer, updateChangedFlags(changed or 1))
            11 -> ClickableCommunicationRow(item as CommunicationListDto, value as ClickCallback, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            12 -> PcaSelectButton(item as JalnoRa, value as ClickCallback, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            13 -> InitializationUi.ErrorContent(item as InitState.FailableState?, value as RetryErrorHandler, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            // Argument order differs here: value comes first as the label, item as the link Uri,
            // and modifier holds a DispatchingLambda.
            14 -> ImprintComposables.LinkRow(value as String, item as Uri, modifier as DispatchingLambda, currentComposer, updateChangedFlags(changed or 1))
            15 -> ImprintComposables.SellerImprintScreen(item as SellerImprintViewModel, value as ReceiverFunctionAdapter, modifier as ControllerRefAdapter, currentComposer, updateChangedFlags(changed or 1))
            16 -> ComposeHelpers.NotificationList(item as NotificationInboxItemDto, value as TaskDispatcher, modifier as NotificationClickAction, currentComposer, updateChangedFlags(changed or 1))
            17 -> UiUtils.NotificationInboxContent(item as NotificationState, value as NotificationClickAction, modifier as NotificationClickAction, currentComposer, updateChangedFlags(changed or 1))
            // Kind 18 passes modifier first, and value must be a two-argument function.
            18 -> ObdaLiaContent(modifier as Modifier?, item as ObdaLia, value as Function2<Any, Any, Unit>, currentComposer, updateChangedFlags(changed or 1))
            19 -> TextComposables.TitledBody(value as String, item as String, modifier as Modifier?, currentComposer, updateChangedFlags(changed or 1))
            // item may be null when there is no address, and the modifier slot carries the action
            // to run.
            20 -> addressSection(value as String, item as Address?, modifier as kotlin.jvm.functions.Function0<Unit>, currentComposer, updateChangedFlags(changed or 1))
            21 -> UiHelpers.BindingRow(value as String, item as BindingState, modifier as UiCallback, currentComposer, updateChangedFlags(changed or 1))
            // Kinds 22 and 23 both read picker colors from the modifier slot and a one-argument
            // callback from value.
            22 -> DatePickerMonthPage(item as DatePickerState2, value as Function1<Any, Unit>, modifier as PickerColors, currentComposer, updateChangedFlags(changed or 1))
            23 -> DisplayModeSwitch(item as ConfirmDialogState, value as Function1<Any, Unit>, modifier as PickerColors, currentComposer, updateChangedFlags(changed or 1))
            // value is a nullable Long handed to the dialog unchanged, so null is a valid stored
            // value for kind 24.
            24 -> ScreenHelpers.jalnoRaDialog(item as JalnoRa, value as Long?, modifier as kotlin.jvm.functions.Function0<Unit>, currentComposer, updateChangedFlags(changed or 1))
            25 -> renderChangePasswordScreen(item as ChangePasswordViewModel, value as kotlin.jvm.functions.Function0<Unit>, modifier as ViewModelCallbackAdapter, currentComposer, updateChangedFlags(changed or 1))
            // Matches the kind-26 constructor: item is the switch, modifier the Modifier and value
            // the change handler.
            26 -> ScreenComponents.showTextRow(item as SimpleSwitch, modifier as Modifier?, value as kotlin.jvm.functions.Function1<Any, Unit>, currentComposer, updateChangedFlags(changed or 1))
            27 -> ObdaLiaSections.DetailRow(modifier as Modifier?, item as ObdaLia.ActionButton, value as ObdaLiaActionHandler, currentComposer, updateChangedFlags(changed or 1))
            28 -> CertifiedStatusUi.showCertifiedSection(modifier as Modifier?, item as ObdaLia.CertifiedDto, value as ActionInvoker, currentComposer, updateChangedFlags(changed or 1))
            else -> ScreenComponents.showItemsList(item as List<*>, value as kotlin.jvm.functions.Function1<Any, Unit>, modifier as kotlin.jvm.functions.Function1<Any, Unit>, currentComposer, updateChangedFlags(changed or 1))
        }
        // The targets' results are not used; the lambda returns Unit to satisfy the Function2
        // contract.
        return Unit
    }
}
