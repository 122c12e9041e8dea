/*
 * Stores up to four captured values, a case selector and a changed-flags word, and replays one
 * composable call from them when it is invoked with a Composer. Each secondary constructor decides
 * which capture slot each of its arguments lands in, and the constructors for cases 10 and 24 also
 * fix the selector. When invoked, the selector picks a branch. That branch casts the captures back
 * to the parameter types its composable takes, sets bit 0 of the flags and forwards everything
 * together with the composer. All fields are vals, so every call on one instance sees the same
 * captures.
 */
package unnamed

import app.actions.ControllerActionAdapter
import app.actions.ControllerRefAdapter
import app.actions.DeferredAction
import app.actions.UiLambda
import addresses.billingAndDeliveryAddresses
import android.support.v4.media.session.SessionComposables
import buyerprotection.BrandAndModelPageInfo
import callbacks.LambdaDispatcher
import charts.ScreenComponents
import checkout.ContentState
import checkout.DispatchLambda
import com.branerix.mobile.feature.explore.youtube.ExploreActionLambda
import com.branerix.mobile.model.api.response.PhoneNumber
import com.branerix.mobile.model.api.response.Teaser
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.BuyersProtectionMessageDto
import com.branerix.mobile.model.api.shared.CheckoutStatusMessageDto
import com.branerix.mobile.model.api.shared.QuickReplyMessageDto
import com.branerix.mobile.model.api.shared.SupportMessageDto
import com.branerix.mobile.model.domain.InputType
import com.branerix.mobile.model.domain.LoginState
import com.branerix.mobile.model.domain.PriceFormat
import com.branerix.mobile.model.domain.TrackingScreen
import app.ui.components.AppComponents
import components.BasicDialog
import app.ui.components.NavBarComponents
import components.TabItem
import composables.SupportContactPage
import composables.TeaserCard
import confirmation.ConfirmDialog
import confirmation.ConfirmationDialog
import app.messenger.contracts.ScreenState
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.messenger.contracts.NormeVioState
import datepicker.DatePickerDialogs
import datepicker.DatePickerState
import datepicker.PickerColors
import datepicker.YearMonthPickerState
import app.ui.compose2.ActionLambda
import dialogs.ContentLayout
import dispatch.showErrorMessage
import graphics.IconPainter
import app.notifications.NotificationClickAction
import helpers.renderMessageDialog
import helpers.renderSurveyQuestion
import kotlin.reflect.KProperty1
import app.compose.runtime.ComposableLambda
import app.ui.lambdas.ChartFilterListState
import menu.CollectBlock
import modifier.Modifier2
import models.ConsentType
import app.model.shared.SortCriterion
import app.model.shared.NormeVioType
import app.ui.UiUtils
import app.lifecycle.ListingScreens
import app.lifecycle.SwitchLambda
import app.lifecycle.NormeVioOverviewViewModel
import padding.PaddingValues
import feature.account.compose.ResetPasswordViewController
import passwordui.PasswordResetContent
import app.searchtask.modification.ActivationMessageProperty
import app.searchtask.modification.ActivationTitleProperty
import app.registration.ChangeHandlerFunction
import app.camera.capture.ComposeUi
import app.report.ReportOfferState
import runtime.Composer
import runtime.MutableState
import runtime.updateChangedFlags
import app.ui.compose5.ComposeHelpers
import app.ui.sidesheet.SideSheetDragHelper
import slots.ComposableSlot
import sortactions.SortCriterionAction
import sorting.SortSheet
import app.store.ComposeUtils
import support.SupportContactAction
import obdalia.showBuyerProtectionSection

/**
 * Restart lambda shared by several composables: each case calls one composable again
 * with its captured arguments, the composer and the updated changed flags.
 */
class ComposeLambdaDispatcher private constructor(
    val caseIndex: Int,
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val changedBits: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the modifier in firstCapture, the enum in secondCapture, the argument in thirdCapture
     * and the zero-argument function in fourthCapture. Case 16 reads its slots this way: a
     * Modifier2, a NormeVioType, a NormeVioState and a nullable click callback.
     */
    constructor(modifier: Modifier2, enumArgument: Enum<*>, argument: Any?, function: () -> Unit, changedBits: Int, caseIndex: Int) :
            this(caseIndex, modifier, enumArgument, argument, function, changedBits)

    /**
     * Here the enum goes to fourthCapture and the one-argument function to thirdCapture. This
     * matches cases 2 and 3, which read a nullable NormeVioType from fourthCapture and an (Any?)
     * -> Unit from thirdCapture.
     */
    constructor(modifier: Modifier2, argument: Any?, enumArgument: Enum<*>, function: (Any?) -> Unit, changedBits: Int, caseIndex: Int) :
            this(caseIndex, modifier, argument, function, enumArgument, changedBits)

    // The title and description property references of the prompt are fixed for this case.
    constructor(trackingScreen: TrackingScreen, onClose: ExploreActionLambda, changedBits: Int) :
            this(24, ActivationMessageProperty, ActivationTitleProperty, trackingScreen, onClose, changedBits)

    /**
     * Callers pass the modifier last, but it is stored in firstCapture. Many branches read
     * firstCapture as Modifier2? and pass it near the end of the call, for example cases 4 to 7,
     * 13, 15, 19 and 20.
     */
    constructor(secondCapture: Any?, fourthCapture: Any?, thirdCapture: Any?, modifier: Modifier2, changedBits: Int, caseIndex: Int) :
            this(caseIndex, modifier, secondCapture, thirdCapture, fourthCapture, changedBits)

    /**
     * The parameter order does not follow the slot order. The second argument is stored as
     * firstCapture and the first as secondCapture, so callers must keep to this order or the
     * branch casts will fail.
     */
    constructor(secondCapture: Any?, firstCapture: Any?, fourthCapture: Any?, thirdCapture: ComposableSlot, changedBits: Int, caseIndex: Int) :
            this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    // The boolean only tells this overload apart from the one above.
    constructor(secondCapture: Any?, fourthCapture: Any?, firstCapture: Any?, thirdCapture: ComposableSlot, changedBits: Int, caseIndex: Int, overloadMarker: Boolean) :
            this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    /**
     * Differs from the constructor above only in position: the ComposableSlot is the third
     * argument here and the plain fourth capture comes last. The slot assignment is otherwise the
     * same.
     */
    constructor(secondCapture: Any?, firstCapture: Any?, thirdCapture: ComposableSlot, fourthCapture: Any?, changedBits: Int, caseIndex: Int) :
            this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    /**
     * The one-argument function always becomes thirdCapture, and the fourth argument is stored as
     * firstCapture. Branches such as case 28 read firstCapture as a callback.
     */
    constructor(secondCapture: Any?, thirdCapture: (Any?) -> Unit, fourthCapture: ComposableSlot, firstCapture: Any?, changedBits: Int, caseIndex: Int) :
            this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    // The boolean only tells this overload apart from the one above.
    constructor(secondCapture: Any?, thirdCapture: (Any?) -> Unit, firstCapture: ComposableSlot, fourthCapture: Any?, changedBits: Int, caseIndex: Int, overloadMarker: Boolean) :
            this(caseIndex, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    /**
     * Fixes the selector to 10. The BasicDialog branch reads these four slots: the dismiss
     * function from fourthCapture, a nullable Modifier2 and ContentLayout, and the
     * ComposableLambda from thirdCapture.
     */
    constructor(fourthCapture: () -> Unit, firstCapture: Modifier2, secondCapture: ContentLayout, thirdCapture: ComposableLambda, changedBits: Int) :
            this(10, firstCapture, secondCapture, thirdCapture, fourthCapture, changedBits)

    /**
     * p1 must be the Composer. p2 is never read. The method always returns Unit unless a cast
     * throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each index from 0 to 28 names one composable and its own slot layout. A wrong index for
        // a given set of captures shows up as a ClassCastException or NullPointerException in that
        // branch, not as a wrong render.
        when (caseIndex) {
            // Both captured callbacks are function types of different arity: fourthCapture takes
            // no argument and thirdCapture takes one. Swapping them fails the arity check of the
            // cast with a ClassCastException.
            0 -> {
                (p1 as Composer)

                val priceFormat = secondCapture as PriceFormat

                val function0 = fourthCapture as () -> Unit

                val function1 = thirdCapture as (Any?) -> Unit

                // ORing 1 always sets the lowest bit before the flags are adjusted, so changedBits
                // 6 becomes 7 and 7 stays 7. Every branch does the same.
                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                SideSheetDragHelper.ArticleItem(
                    priceFormat,
                    firstCapture as Modifier2?,
                    function0,
                    function1,
                    p1,
                    updateChangedFlags
                )
            }

            // Each of the three callbacks is cast twice, first to a plain function type and then
            // at the call to LambdaDispatcher, DeferredAction or ControllerRefAdapter. A capture
            // must pass both casts to reach ScreenContent.
            1 -> {
                (p1 as Composer)

                val normeVioOverviewViewModel = secondCapture as NormeVioOverviewViewModel

                // The star-projected Function2 cast checks only the two-argument shape, not the
                // parameter types.
                val function0Shared = firstCapture as Function2<*, *, *>

                val function0LoginClick = fourthCapture as () -> Unit

                val function1AddWatch = thirdCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ListingScreens.ScreenContent(
                    normeVioOverviewViewModel,
                    function0Shared as LambdaDispatcher,
                    function0LoginClick as DeferredAction,
                    function1AddWatch as ControllerRefAdapter,
                    p1,
                    updateChangedFlags
                )
            }

            // The modifier and the NormeVioType may be null because both are cast to nullable
            // types. ScreenState and the callback are non-null casts and throw on null.
            2 -> {
                (p1 as Composer)

                val screenState = secondCapture as ScreenState

                val function1 = thirdCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ListingScreens.StateContent(
                    firstCapture as Modifier2?,
                    screenState,
                    fourthCapture as NormeVioType?,
                    function1,
                    p1,
                    updateChangedFlags
                )
            }

            // Same slot layout as case 2, but the modifier is cast to non-null Modifier2 here. A
            // null firstCapture therefore throws instead of being forwarded.
            3 -> {
                (p1 as Composer)

                val modifier2 = firstCapture as Modifier2

                val normeVioState = secondCapture as NormeVioState

                val function1 = thirdCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ListingScreens.LoadedContent(
                    modifier2,
                    normeVioState,
                    fourthCapture as NormeVioType?,
                    function1,
                    p1,
                    updateChangedFlags
                )
            }

            // Cases 4 to 7 share one layout: a message DTO in secondCapture, yes and no callbacks
            // in thirdCapture and fourthCapture, and a nullable modifier in firstCapture. The
            // modifier is passed fourth in the call.
            4 -> {
                (p1 as Composer)

                val buyersProtectionMessageDto = secondCapture as BuyersProtectionMessageDto

                val function1Yes = thirdCapture as (Any?) -> Unit

                val function1No = fourthCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                // The modifier goes in after both callbacks, matching the parameter order of
                // showErrorMessage.
                showErrorMessage(
                    buyersProtectionMessageDto,
                    function1Yes,
                    function1No,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // Only the DTO type and the target function differ from case 4. A
            // CheckoutStatusMessageDto in the wrong case would fail the cast on secondCapture.
            5 -> {
                (p1 as Composer)

                val checkoutStatusMessageDto = secondCapture as CheckoutStatusMessageDto

                val function1Yes = thirdCapture as (Any?) -> Unit

                val function1No = fourthCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                renderMessageDialog(
                    checkoutStatusMessageDto,
                    function1Yes,
                    function1No,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // Same layout as case 4, with a QuickReplyMessageDto rendered through
            // FeedbackMessageCard.
            6 -> {
                (p1 as Composer)

                val quickReplyMessageDto = secondCapture as QuickReplyMessageDto

                val function1Yes = thirdCapture as (Any?) -> Unit

                val function1No = fourthCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ComposeUtils.FeedbackMessageCard(
                    quickReplyMessageDto,
                    function1Yes,
                    function1No,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // Same layout as case 4, with a SupportMessageDto rendered through MessageBanner.
            7 -> {
                (p1 as Composer)

                val supportMessageDto = secondCapture as SupportMessageDto

                val function1Yes = thirdCapture as (Any?) -> Unit

                val function1No = fourthCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ComposeHelpers.MessageBanner(
                    supportMessageDto,
                    function1Yes,
                    function1No,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // Three callbacks plus the chart data. firstCapture is cast straight to SwitchLambda,
            // while the third and fourth go through (Any?) -> Unit before their specific casts to
            // UiLambda and ControllerRefAdapter.
            8 -> {
                (p1 as Composer)

                val showNormeVioOverviewChartData = secondCapture as ShowNormeVioOverviewChartData

                val function1ChartType = thirdCapture as (Any?) -> Unit

                val function1Period = firstCapture as SwitchLambda

                val function1Legend = fourthCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ScreenComponents.showTabbedContent(
                    showNormeVioOverviewChartData,
                    function1ChartType as UiLambda,
                    function1Period,
                    function1Legend as ControllerRefAdapter,
                    p1,
                    updateChangedFlags
                )
            }

            // This branch passes no modifier and uses only non-null casts, so a null in any slot
            // throws. The call order (second, first, third, fourth) differs from the slot order.
            9 -> {
                (p1 as Composer)

                val normeVioType = secondCapture as NormeVioType

                val sortCriterion = firstCapture as SortCriterion

                val sortCriterionClick = thirdCapture as SortCriterionAction

                val function0Dismiss = fourthCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                SortSheet(
                    normeVioType,
                    sortCriterion,
                    sortCriterionClick,
                    function0Dismiss,
                    p1,
                    updateChangedFlags
                )
            }

            // Only constructed through the fixed-index constructor. The modifier and ContentLayout
            // are nullable, and the dismiss function and content lambda are required.
            10 -> {
                (p1 as Composer)

                val function0 = fourthCapture as () -> Unit

                val composableLambda = thirdCapture as ComposableLambda

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                BasicDialog(
                    function0,
                    firstCapture as Modifier2?,
                    secondCapture as ContentLayout?,
                    composableLambda,
                    p1,
                    updateChangedFlags
                )
            }

            // The MutableState<*> cast checks only the holder type, not what it holds. The
            // modifier is passed third, between the state and the content lambda.
            11 -> {
                (p1 as Composer)

                val collectBlock = secondCapture as CollectBlock

                val mutableState = fourthCapture as MutableState<*>

                val composableLambda = thirdCapture as ComposableLambda

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                AppComponents.dropDownMenu(
                    collectBlock,
                    mutableState,
                    firstCapture as Modifier2?,
                    composableLambda,
                    p1,
                    updateChangedFlags
                )
            }

            // The title is a non-null String. The continue callback comes from fourthCapture and
            // the open-mail callback from firstCapture.
            12 -> {
                (p1 as Composer)

                val title = secondCapture as String

                val function0Continue = fourthCapture as () -> Unit

                val function0OpenMailApp = firstCapture as () -> Unit

                val composableLambda = thirdCapture as ComposableLambda

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ConfirmationDialog(
                    title,
                    function0Continue,
                    function0OpenMailApp,
                    composableLambda,
                    p1,
                    updateChangedFlags
                )
            }

            // Title and description are both Strings in fourthCapture and thirdCapture. Swapping
            // them is not caught by any cast and would only swap the texts shown.
            13 -> {
                (p1 as Composer)

                val iconPainter = secondCapture as IconPainter

                val title = fourthCapture as String

                val description = thirdCapture as String

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                SessionComposables.IllustrationWithText(
                    iconPainter,
                    title,
                    description,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // The List<*> and Map<*, *> casts check the container types only, so wrong element
            // types pass here and fail later, if at all.
            14 -> {
                (p1 as Composer)

                val list = secondCapture as List<*>

                val tabItem = firstCapture as TabItem

                val map = fourthCapture as Map<*, *>

                val dispatchLambda = thirdCapture as DispatchLambda

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                NavBarComponents.NavBarContent(
                    list,
                    tabItem,
                    map,
                    dispatchLambda,
                    p1,
                    updateChangedFlags
                )
            }

            // Open comes from fourthCapture and close from thirdCapture. Both are () -> Unit, so a
            // swap passes the casts and reverses the two actions.
            15 -> {
                (p1 as Composer)

                val teaser = secondCapture as Teaser

                val function0Open = fourthCapture as () -> Unit

                val function0Close = thirdCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                TeaserCard(
                    teaser,
                    function0Open,
                    function0Close,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // Unlike the other zero-argument callbacks, the click handler is cast to a nullable
            // function type, so a null fourthCapture is forwarded as is.
            16 -> {
                (p1 as Composer)

                val normeVioType = secondCapture as NormeVioType

                val normeVioState = thirdCapture as NormeVioState

                val function0Click = fourthCapture as (() -> Unit)?

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ComposeHelpers.NormeVioItem(
                    firstCapture as Modifier2?,
                    normeVioType,
                    normeVioState,
                    function0Click,
                    p1,
                    updateChangedFlags
                )
            }

            // Both callbacks share the NotificationClickAction type, so only slot position tells
            // the click handler from the dismiss handler. PaddingValues comes from fourthCapture.
            17 -> {
                (p1 as Composer)

                val list = secondCapture as List<*>

                val function1 = thirdCapture as NotificationClickAction

                val function1Dismiss = firstCapture as NotificationClickAction

                val paddingValues = fourthCapture as PaddingValues

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                UiUtils.NotificationList(
                    list,
                    function1,
                    function1Dismiss,
                    paddingValues,
                    p1,
                    updateChangedFlags
                )
            }

            // mainButtonTitle is read from firstCapture as a non-null String. The main action
            // comes from fourthCapture and the secondary action from thirdCapture, both
            // ControllerActionAdapter.
            18 -> {
                (p1 as Composer)

                val resetPasswordViewController = secondCapture as ResetPasswordViewController

                val mainButtonTitle = firstCapture as String

                val function0Main = fourthCapture as ControllerActionAdapter

                val function0Secondary = thirdCapture as ControllerActionAdapter

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                PasswordResetContent(
                    resetPasswordViewController,
                    mainButtonTitle,
                    function0Main,
                    function0Secondary,
                    p1,
                    updateChangedFlags
                )
            }

            // The billing callback is in fourthCapture and the delivery callback in thirdCapture.
            // The nullable modifier is passed second, right after the content state.
            19 -> {
                (p1 as Composer)

                val contentState = secondCapture as ContentState

                val function0Billing = fourthCapture as () -> Unit

                val function0Delivery = thirdCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                billingAndDeliveryAddresses(
                    contentState,
                    firstCapture as Modifier2?,
                    function0Billing,
                    function0Delivery,
                    p1,
                    updateChangedFlags
                )
            }

            // The change handler in thirdCapture must be a ChangeHandlerFunction, and the submit
            // callback in fourthCapture takes no argument.
            20 -> {
                (p1 as Composer)

                val reportOfferState = secondCapture as ReportOfferState

                val changeHandlerFunction = thirdCapture as ChangeHandlerFunction

                val function0Submit = fourthCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ComposeHelpers.ReportForm(
                    reportOfferState,
                    changeHandlerFunction,
                    function0Submit,
                    firstCapture as Modifier2?,
                    p1,
                    updateChangedFlags
                )
            }

            // The dismiss callback is first checked as () -> Unit and then as ActionLambda.
            // thirdCapture is a non-null one-argument function here.
            21 -> {
                (p1 as Composer)

                val datePickerState = secondCapture as DatePickerState

                val function0Confirm = fourthCapture as () -> Unit

                val function0Dismiss = firstCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                DatePickerDialogs.datePickerDialog(
                    datePickerState,
                    function0Confirm,
                    function0Dismiss as ActionLambda,
                    thirdCapture as (Any?) -> Unit,
                    p1,
                    updateChangedFlags
                )
            }

            // Same slots as case 21, but both callbacks are cast on to ActionLambda and
            // thirdCapture may be null.
            22 -> {
                (p1 as Composer)

                val yearMonthPickerState = secondCapture as YearMonthPickerState

                val function0Confirm = fourthCapture as () -> Unit

                val function0Dismiss = firstCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ConfirmDialog(
                    yearMonthPickerState,
                    function0Confirm as ActionLambda,
                    function0Dismiss as ActionLambda,
                    thirdCapture as ((Any?) -> Unit)?,
                    p1,
                    updateChangedFlags
                )
            }

            // This branch takes no modifier. The year-month state comes from secondCapture, the
            // filter list state from firstCapture and the colors from fourthCapture.
            23 -> {
                (p1 as Composer)

                val yearMonthPickerState = secondCapture as YearMonthPickerState

                val chartFilterListState = firstCapture as ChartFilterListState

                val function1YearMonth = thirdCapture as (Any?) -> Unit

                val pickerColors = fourthCapture as PickerColors

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                SessionComposables.MonthPickerList(
                    yearMonthPickerState,
                    chartFilterListState,
                    function1YearMonth,
                    pickerColors,
                    p1,
                    updateChangedFlags
                )
            }

            // Reads only thirdCapture and fourthCapture, which the case-24 constructor fills with
            // the tracking screen and the close action. firstCapture and secondCapture are not
            // used by this branch.
            24 -> {
                (p1 as Composer)

                val trackingScreen = thirdCapture as TrackingScreen

                val exploreActionLambda = fourthCapture as ExploreActionLambda

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                ComposeUi.ReminderDialog(
                    trackingScreen,
                    exploreActionLambda,
                    p1,
                    updateChangedFlags
                )
            }

            // The labels are star-projected property references: primary from secondCapture,
            // secondary from firstCapture. The flags are computed inline, with the same value as
            // in the other branches.
            25 -> {
                (p1 as Composer)

                val primaryLbl = secondCapture as KProperty1<*, *>

                val secondaryLbl = firstCapture as KProperty1<*, *>

                val onActivateClicked = fourthCapture as () -> Unit

                val onSkipClicked = thirdCapture as () -> Unit

                ComposeUi.PushNotificationsPrompt(
                    primaryLbl,
                    secondaryLbl,
                    onActivateClicked,
                    onSkipClicked,
                    p1,
                    updateChangedFlags(changedBits or 1)
                )
            }

            // The buyer-protection callback is checked as () -> Unit before the cast to
            // BrandAndModelPageInfo, and the nullable modifier is passed first.
            26 -> {
                (p1 as Composer)

                val listingType = secondCapture as ObdaLia.ListingType

                val certifiedDto = thirdCapture as ObdaLia.CertifiedDto

                val function0BuyersProtection = fourthCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                showBuyerProtectionSection(
                    firstCapture as Modifier2?,
                    listingType,
                    certifiedDto,
                    function0BuyersProtection as BrandAndModelPageInfo,
                    p1,
                    updateChangedFlags
                )
            }

            // The open callback is checked as (Any?) -> Unit and then as SupportContactAction. The
            // login state comes from fourthCapture.
            27 -> {
                (p1 as Composer)

                val phoneNumber = secondCapture as PhoneNumber

                val loginState = fourthCapture as LoginState

                val function1Open = thirdCapture as (Any?) -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                SupportContactPage(
                    firstCapture as Modifier2?,
                    phoneNumber,
                    loginState,
                    function1Open as SupportContactAction,
                    p1,
                    updateChangedFlags
                )
            }

            // The question may be null. The first answer callback takes one argument, and the
            // other two take none.
            28 -> {
                (p1 as Composer)

                val question = secondCapture as String?

                val function1Answer1 = thirdCapture as (Any?) -> Unit

                val function0Answer2 = fourthCapture as () -> Unit

                val function0Answer3 = firstCapture as () -> Unit

                val updateChangedFlags = updateChangedFlags(changedBits or 1)

                renderSurveyQuestion(
                    question,
                    function1Answer1,
                    function0Answer2,
                    function0Answer3,
                    p1,
                    updateChangedFlags
                )
            }

            else -> {
                (p1 as Composer)

                // Any caseIndex not matched above, including negative values or values above 28,
                // lands here and expects the consent layout.
                val consentType = secondCapture as ConsentType

                val inputType = firstCapture as InputType

                // The toggle callback takes two arguments, which the cast checks by arity only.
                val function2Toggle = thirdCapture as (Any?, Any?) -> Unit

                val function0Url = fourthCapture as () -> Unit

                SessionComposables.ConsentTypeToggle(
                    consentType,
                    inputType,
                    function2Toggle,
                    function0Url,
                    p1,
                    updateChangedFlags(changedBits or 1)
                )
            }
        }
        // Every branch falls through to here, so callers always receive Unit, whichever composable
        // ran.
        return Unit
    }
}
