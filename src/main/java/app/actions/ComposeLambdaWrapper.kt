/*
 * Packs the arguments of one composable call into a single reusable Function2 so that the call can
 * be run again later with a fresh Composer. Each constructor fills five untyped slots, a
 * changed-flags value and a case number. The case number is either fixed by the constructor or
 * passed as its last argument. invoke switches on that number, casts the slots back to the
 * parameter types the chosen composable expects and calls it. Every field is a val set once in a
 * constructor, so one instance always replays the same call with the same arguments and flags.
 */
package app.actions

import android.net.Uri
import attributes.AttributeGroupSection
import bottomsheet.FeedbackBottomSheetState
import callbacks.CallbackLambda
import app.compose2.ComposeHelper
import app.catalog.feedback.CatalogHelpfulFeedbackOption
import charts.ProfitLossChartSummary
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.model.api.response.Dealer
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.ForwardMessageDto
import com.branerix.mobile.model.api.shared.appupdate.AppUpdateDto
import components.ScreenComponents
import app.details.state.Content
import content.YearPickerContent
import datepicker.DatePickerStateData
import datepicker.MonthNavigation
import datepicker.PickerColors
import app.obdevik.DealerSection
import app.checkout.infobox.ObdaLiaComposables
import app.manufacturers.state.ActionDispatcher
import app.store.ComposeUtils
import feedbacksurvey.renderFeedbackSurvey
import forms.FormState
import handlers.ScrollHandler
import app.executors2.UiHelpers
import app.evsatec.imageupload.ImageUploadState
import app.evsatec.imageupload.PickImageResultHandler
import app.lifecycle.SwitchLambda
import app.compose.cache.LoginViewModel
import message.messageContent
import app.messenger.AttachmentPlacement
import app.model.shared.ChartType
import app.model.shared.FeedbackDto
import app.model.shared.MoneyDto
import moneyinput.MoneyInputSection
import app.messenger.contracts.ShowNormeVioOverviewChartData
import app.presets.PriceLoadedState
import app.quavador.RatingsAction
import app.registration.RegistrationViewModel
import app.filter.SalesListBuilder
import screens.InfoBlock
import screens.LoginScreen
import app.searchtask.modification.SearchTaskModificationComposables
import app.searchtask.modification.ViewState
import app.dorsavel.ui.DorsaVelComposables
import app.ui.sidesheet.SideSheetDragHelper
import app.survey.SurveyComposables
import app.ui.ScreenHelpers
import app.update.AppStatusViewController
import app.update.ContextAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * Restart lambda shared by several composables: [caseId] selects the composable that is
 * called again with the captured arguments and the updated [changedFlags].
 */
class ComposeLambdaWrapper : Function2<Any?, Any?, Any?> {

    /**
     * Set once at construction and never changed. Values 0 through 25 each have their own branch
     * in invoke. Any other value, negative or above 25, runs the else branch, which draws
     * SettingsSection. changedFlags, declared below, is likewise fixed and is reused unchanged on
     * every replay.
     */
    @JvmField
    val caseId: Int

    /**
     * The five slots are typed Any? and their names do not follow argument positions: each invoke
     * branch reads them in its own order. A constructor's slot assignments and the matching
     * branch's read order must therefore be changed together. A slot holding a wrong type, or null
     * where the branch casts to a non-null type, fails only when invoke runs, not when the object
     * is built.
     */
    @JvmField
    val capturedFirst: Any?

    @JvmField
    val capturedSecond: Any?

    @JvmField
    val capturedThird: Any?

    @JvmField
    val capturedFourth: Any?

    @JvmField
    val capturedFifth: Any?

    @JvmField
    val changedFlags: Int

    /**
     * Fixes the case to 20 (DetailsContent). This is the only typed constructor whose parameters
     * go into the slots first through fifth in declaration order, which is also the order branch
     * 20 reads them.
     */
    constructor(
        modifier: Modifier?,
        details: ObdaLia?,
        longValue: Long?,
        text: String?,
        onUserAction: Function1<*, *>?,
        changedFlags: Int,
    ) {
        this.caseId = 20
        this.capturedFirst = modifier
        this.capturedSecond = details
        this.capturedThird = longValue
        this.capturedFourth = text
        // onUserAction is kept as a raw Function1. Branch 20 casts it to (Any?) -> Unit without
        // checking its parameter type, so a lambda expecting another type fails only when
        // DetailsContent calls it.
        this.capturedFifth = onUserAction
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 25 (MoneyInputSection). The slots are filled out of order, but branch 25
     * reads first, fifth, fourth, third, second. Traced through, that yields formState,
     * onFormUpdate, onFormSubmit, viewState, onSelectCurrency, which is the declaration order
     * here. viewState may be passed as null but is cast to non-null PriceLoadedState on replay.
     */
    constructor(
        formState: FormState?,
        onFormUpdate: Function1<*, *>?,
        onFormSubmit: Function0<*>?,
        viewState: PriceLoadedState?,
        onSelectCurrency: Function1<*, *>?,
        changedFlags: Int,
    ) {
        this.caseId = 25
        this.capturedFirst = formState
        this.capturedFifth = onFormUpdate
        this.capturedFourth = onFormSubmit
        this.capturedThird = viewState
        this.capturedSecond = onSelectCurrency
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 2 (FeedbackForm). Branch 2 reads first, second, fifth, fourth, third,
     * giving back formState, feedbackDto, onFormUpdate, onFormSubmit, modifier. Moving any
     * assignment here without editing that branch would hand a value to the wrong parameter or
     * throw on the cast.
     */
    constructor(
        formState: FormState?,
        feedbackDto: FeedbackDto?,
        onFormUpdate: Function1<*, *>?,
        onFormSubmit: Function0<*>?,
        modifier: Modifier?,
        changedFlags: Int,
    ) {
        this.caseId = 2
        this.capturedFirst = formState
        this.capturedSecond = feedbackDto
        this.capturedFifth = onFormUpdate
        this.capturedFourth = onFormSubmit
        this.capturedThird = modifier
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 6 (showChartSheet). Branch 6 reads first, fifth, third, fourth, second.
     * That restores data, onChartTypeSelect, onChartFilterSelect, onClose, onInfoClick in the same
     * order as these parameters.
     */
    constructor(
        data: ShowNormeVioOverviewChartData?,
        onChartTypeSelect: ChartTypeCallback?,
        onChartFilterSelect: SwitchLambda?,
        onClose: CloseAction?,
        onInfoClick: Callback1?,
        changedFlags: Int,
    ) {
        this.caseId = 6
        this.capturedFirst = data
        this.capturedFifth = onChartTypeSelect
        this.capturedThird = onChartFilterSelect
        this.capturedFourth = onClose
        this.capturedSecond = onInfoClick
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 17 (FeedbackQuestionStep). Branch 17 reads first, third, fifth, second,
     * fourth, restoring option, reasonAnswer, onReasonAnswerChange, onOptionSelect, onSubmit.
     * option and reasonAnswer are cast to nullable types there, so null is carried through to the
     * composable.
     */
    constructor(
        option: CatalogHelpfulFeedbackOption?,
        reasonAnswer: String?,
        onReasonAnswerChange: Function1<*, *>?,
        onOptionSelect: Function1<*, *>?,
        onSubmit: Function0<*>?,
        changedFlags: Int,
    ) {
        this.caseId = 17
        this.capturedFirst = option
        this.capturedThird = reasonAnswer
        this.capturedFifth = onReasonAnswerChange
        this.capturedSecond = onOptionSelect
        this.capturedFourth = onSubmit
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 22 (YearPickerContent). Branch 22 reads first, second, fourth, fifth,
     * third, restoring viewState, formState, onSubmit, onFormUpdate, onDismissPrefillNote.
     * Although viewState and formState are nullable here, the branch casts both to non-null types,
     * so a null fails at replay.
     */
    constructor(
        viewState: Content?,
        formState: FormState?,
        onSubmit: Function0<*>?,
        onFormUpdate: Function1<*, *>?,
        onDismissPrefillNote: Function0<*>?,
        changedFlags: Int,
    ) {
        this.caseId = 22
        this.capturedFirst = viewState
        this.capturedSecond = formState
        this.capturedFourth = onSubmit
        this.capturedFifth = onFormUpdate
        this.capturedThird = onDismissPrefillNote
        this.changedFlags = changedFlags
    }

    /**
     * General form with the case number passed last. Its parameter order, first, fifth, second,
     * third, fourth, equals the read order of branches 0, 3, 5, 8, 9, 21, 23 and the else branch.
     * For case 0, arguments given in screenContent's order land in the slots that branch 0 reads
     * back in that order. The four seven-argument constructors differ only in the static types of
     * some parameters. Kotlin picks the most specific one that fits, and an ambiguous call does
     * not compile.
     */
    constructor(
        capturedFirst: Any?,
        capturedFifth: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFourth: Any?,
        changedFlags: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedFifth = capturedFifth
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.changedFlags = changedFlags
    }

    /**
     * Stores each argument in the slot its parameter names. The Function0 and CallbackLambda types
     * only steer overload choice, since the fields stay Any?. Its order, first, fifth, second,
     * fourth, third, equals the read order of branches 12 and 24.
     */
    constructor(
        capturedFirst: Any?,
        capturedFifth: Any?,
        capturedSecond: Any?,
        capturedFourth: Function0<*>?,
        capturedThird: CallbackLambda?,
        changedFlags: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedFifth = capturedFifth
        this.capturedSecond = capturedSecond
        this.capturedFourth = capturedFourth
        this.capturedThird = capturedThird
        this.changedFlags = changedFlags
    }

    /**
     * Parameter order first, second, third, fifth, fourth equals the read order of branches 1, 4
     * and 19. In branches 1 and 4, the fifth slot, typed Function1 here, is cast to (Any?) ->
     * Unit.
     */
    constructor(
        capturedFirst: Any?,
        capturedSecond: Any?,
        capturedThird: Any?,
        capturedFifth: Function1<*, *>?,
        capturedFourth: Any?,
        changedFlags: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.capturedFifth = capturedFifth
        this.capturedFourth = capturedFourth
        this.changedFlags = changedFlags
    }

    /**
     * Parameter order first, fifth, fourth, second, third equals the read order of branches 7, 11,
     * 13, 16 and 18. The typed fourth, second and third parameters affect only which overload a
     * call resolves to.
     */
    constructor(
        capturedFirst: Any?,
        capturedFifth: Any?,
        capturedFourth: Function0<*>?,
        capturedSecond: CallbackLambda?,
        capturedThird: CallbackLambda?,
        changedFlags: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedFifth = capturedFifth
        this.capturedFourth = capturedFourth
        this.capturedSecond = capturedSecond
        this.capturedThird = capturedThird
        this.changedFlags = changedFlags
    }

    /**
     * Parameter order first, third, fourth, fifth, second equals the read order of branches 10 and
     * 15, both of which expect a List in the first slot. The List type here checks that only at
     * compile time; invoke checks again only that the value is a List.
     */
    constructor(
        capturedFirst: List<*>?,
        capturedThird: Any?,
        capturedFourth: CallbackLambda?,
        capturedFifth: Function1<*, *>?,
        capturedSecond: Function1<*, *>?,
        changedFlags: Int,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.capturedFirst = capturedFirst
        this.capturedThird = capturedThird
        this.capturedFourth = capturedFourth
        this.capturedFifth = capturedFifth
        this.capturedSecond = capturedSecond
        this.changedFlags = changedFlags
    }

    /**
     * Fixes the case to 14 (MonthNavigation). Branch 14 is the only branch whose first argument
     * comes from the fifth slot: it reads fifth, first, third, second, fourth. That restores
     * onDateSelected, stateData, lazyListState, dateValidator, colors in this declaration order.
     */
    constructor(
        onDateSelected: Function1<*, *>?,
        stateData: DatePickerStateData?,
        lazyListState: app.ui.lambdas.E_2?,
        dateValidator: Function1<*, *>?,
        colors: PickerColors?,
        changedFlags: Int,
    ) {
        this.caseId = 14
        this.capturedFifth = onDateSelected
        this.capturedFirst = stateData
        this.capturedThird = lazyListState
        this.capturedSecond = dateValidator
        this.capturedFourth = colors
        this.changedFlags = changedFlags
    }

    /**
     * Takes the Composer as p1 and an int as p2. The int's value is dropped after its type is
     * checked; the flags handed on come from changedFlags. The composable's own result is not
     * passed back: every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // In every branch, changedFlags or 1 sets the lowest bit, which Compose reads as a forced
        // call, before updateChangedFlags adjusts the per-parameter bits. With changedFlags = 6
        // the value passed in is 7, and with 7 it stays 7. Because changedFlags never changes,
        // each replay passes the same value.
        when (caseId) {
            // Every slot here is cast to a non-null type, so a null in any of them throws before
            // screenContent is reached.
            0 -> {
                // p1 must be a Composer; null or any other object makes the cast throw.
                val composer = p1 as Composer
                // Only checks that p2 is an Int; null or another type throws here.
                p2 as Int
                ScreenHelpers.screenContent(
                    capturedFirst as CtaInboxButtonStyle,
                    capturedFifth as Callback1,
                    capturedSecond as Callback1,
                    capturedThird as Callback1,
                    capturedFourth as NavigationStack,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The function-typed casts cannot be checked at runtime because of type erasure. A
            // lambda with a different parameter type passes here and fails only when
            // FeedbackBottomSheet calls it.
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                // The suppression only silences the compiler warning for those unchecked casts; it
                // adds no runtime check.
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.FeedbackBottomSheet(
                    capturedFirst as FormState,
                    capturedSecond as FeedbackBottomSheetState,
                    capturedThird as FeedbackDto,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Same form state and callbacks as case 1, but with the modifier taken from the third
            // slot and no bottom-sheet state.
            2 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.FeedbackForm(
                    capturedFirst as FormState,
                    capturedSecond as FeedbackDto,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedThird as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The three MoneyDto values come from the fifth, second and third slots. Since they
            // share one type, swapping two of them when building the object compiles and runs but
            // shows the wrong amounts.
            3 -> {
                val composer = p1 as Composer
                p2 as Int
                ProfitLossChartSummary(
                    capturedFirst as ChartType,
                    capturedFifth as MoneyDto,
                    capturedSecond as MoneyDto,
                    capturedThird as MoneyDto,
                    capturedFourth as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Uri? and String? accept null. The first and fifth slots must hold their exact types.
            4 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SideSheetDragHelper.OpenUriLink(
                    capturedFirst as c0.A_2,
                    capturedSecond as Uri?,
                    capturedThird as String?,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as AttachmentPlacement,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Three callbacks of the same shape come from the fifth, second and third slots, so
            // their order is kept only by the slot mapping, not by the types.
            5 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                messageContent(
                    capturedFirst as ForwardMessageDto,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    capturedThird as (Any?) -> Unit,
                    capturedFourth as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Reads the slots in the same order the case-6 constructor fills them.
            6 -> {
                val composer = p1 as Composer
                p2 as Int
                ScreenComponents.showChartSheet(
                    capturedFirst as ShowNormeVioOverviewChartData,
                    capturedFifth as ChartTypeCallback,
                    capturedThird as SwitchLambda,
                    capturedFourth as CloseAction,
                    capturedSecond as Callback1,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The second slot is cast to a nullable function, so null may be stored there and
            // reaches FormContent as null.
            7 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                UiHelpers.FormContent(
                    capturedFirst as FormState,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedSecond as ((Any?) -> Unit)?,
                    capturedThird as x0.a_2,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The List<Nothing> cast checks only that the slot holds some List; element types are
            // not checked. The fourth slot may be null.
            8 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                ScreenHelpers.productList(
                    capturedFirst as List<Nothing>,
                    capturedFifth as SalesListBuilder,
                    capturedSecond as Modifier,
                    capturedThird as PaddingValues,
                    capturedFourth as (() -> Unit)?,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Reads slots in the same order as the general constructor's parameters.
            9 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SideSheetDragHelper.UploadList(
                    capturedFirst as List<Nothing>,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    capturedThird as Modifier,
                    capturedFourth as PaddingValues,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Two two-argument callbacks come from the third and fourth slots. The cast does not
            // check their arity, so a mix-up shows only when InboxList calls them.
            10 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SideSheetDragHelper.InboxList(
                    capturedFirst as List<Nothing>,
                    capturedThird as (Any?, Any?) -> Unit,
                    capturedFourth as (Any?, Any?) -> Unit,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The second and third slots both become NavigationStack, so swapping them goes
            // undetected by the casts.
            11 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                LoginScreen(
                    capturedFirst as LoginViewModel,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedSecond as NavigationStack,
                    capturedThird as NavigationStack,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Boolean? lets the second slot be null. This branch reads the fourth slot before the
            // third.
            12 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                AttributeGroupSection(
                    capturedFirst as Modifier,
                    capturedFifth as ObdaLia.AttributeGroup,
                    capturedSecond as Boolean?,
                    capturedFourth as () -> Unit,
                    capturedThird as (Any?, Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Same slot order and callback shapes as case 11, but with a RegistrationViewModel in
            // the first slot.
            13 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                ScreenComponents.showRegisterForm(
                    capturedFirst as RegistrationViewModel,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedSecond as NavigationStack,
                    capturedThird as NavigationStack,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The lazy list state is read from the third slot between the date state and the
            // validator.
            14 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                MonthNavigation(
                    capturedFifth as (Any?) -> Unit,
                    capturedFirst as DatePickerStateData,
                    capturedThird as app.ui.lambdas.E_2,
                    capturedSecond as (Any?) -> Unit,
                    capturedFourth as PickerColors,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The Set<Nothing> cast, like the List cast, checks only the collection kind.
            15 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                ScreenComponents.showEmptyState(
                    capturedFirst as List<Nothing>,
                    capturedThird as Set<Nothing>,
                    capturedFourth as () -> Unit,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The first slot may be null. The three no-argument callbacks come from the fourth,
            // second and third slots in that order.
            16 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                renderFeedbackSurvey(
                    capturedFirst as String?,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedSecond as () -> Unit,
                    capturedThird as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Both the selected option and the answer text may be null here.
            17 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SurveyComposables.FeedbackQuestionStep(
                    capturedFirst as CatalogHelpfulFeedbackOption?,
                    capturedThird as String?,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Two ContextAction values come from the fourth and second slots, and a no-argument
            // callback from the third.
            18 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SideSheetDragHelper.AppUpdateContent(
                    capturedFirst as AppStatusViewController,
                    capturedFifth as AppUpdateDto,
                    capturedFourth as ContextAction,
                    capturedSecond as ContextAction,
                    capturedThird as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The Dealer comes from the second slot and ObdaLia from the third; both are required
            // to be non-null.
            19 -> {
                val composer = p1 as Composer
                p2 as Int
                DealerSection.renderDealer(
                    capturedFirst as Modifier,
                    capturedSecond as Dealer,
                    capturedThird as ObdaLia,
                    capturedFifth as ScrollHandler,
                    capturedFourth as RatingsAction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The Long? and String? slots accept null. ObdaLia is cast non-null, so a null passed
            // as details to the case-20 constructor throws here.
            20 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                ObdaLiaComposables.DetailsContent(
                    capturedFirst as Modifier,
                    capturedSecond as ObdaLia,
                    capturedThird as Long?,
                    capturedFourth as String?,
                    capturedFifth as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Only the Modifier in the fourth slot must be non-null; the Uri and the three strings
            // may be null.
            21 -> {
                val composer = p1 as Composer
                p2 as Int
                InfoBlock(
                    capturedFirst as Uri?,
                    capturedFifth as String?,
                    capturedSecond as String?,
                    capturedThird as String?,
                    capturedFourth as Modifier,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Order first, second, fourth, fifth, third mirrors the assignments in the case-22
            // constructor.
            22 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                YearPickerContent(
                    capturedFirst as Content,
                    capturedSecond as FormState,
                    capturedFourth as () -> Unit,
                    capturedFifth as (Any?) -> Unit,
                    capturedThird as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // All three text slots are cast to non-null String, so a null in any of them throws at
            // replay.
            23 -> {
                val composer = p1 as Composer
                p2 as Int
                ComposeHelper.InfoCard(
                    capturedFirst as String,
                    capturedFifth as String,
                    capturedSecond as String,
                    capturedThird as Modifier,
                    capturedFourth as ActionDispatcher,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // Both MyChronoActionFunction values come from the fourth and third slots, in that
            // order.
            24 -> {
                val composer = p1 as Composer
                p2 as Int
                DorsaVelComposables.ImageUploadScaffold(
                    capturedFirst as ImageUploadState,
                    capturedFifth as MyChronoActionAdapter,
                    capturedSecond as PickImageResultHandler,
                    capturedFourth as MyChronoActionFunction,
                    capturedThird as MyChronoActionFunction,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            // The fifth, fourth and second slots hold the update callback, the submit callback and
            // the currency callback.
            25 -> {
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                MoneyInputSection(
                    capturedFirst as FormState,
                    capturedFifth as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    capturedThird as PriceLoadedState,
                    capturedSecond as (Any?) -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }

            else -> {
                // Reads slots in the general constructor's order, so a caller of that constructor
                // gets SettingsSection for any case number not handled above.
                val composer = p1 as Composer
                p2 as Int
                @Suppress("UNCHECKED_CAST")
                SearchTaskModificationComposables.SettingsSection(
                    capturedFirst as ViewState,
                    capturedFifth as (Any?) -> Unit,
                    capturedSecond as (Any?) -> Unit,
                    capturedThird as (Any?) -> Unit,
                    capturedFourth as () -> Unit,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
                return Unit
            }
        }
    }
}
