/*
 * Replays one call to any of twenty-one composables from a case number, six untyped argument slots
 * and a flags word, all held in a single Function2<Composer, Int, Unit> class. Each constructor
 * writes its arguments into the slots in its own order and either fixes the case number or takes
 * it as a parameter. invoke switches on that number, casts each slot back to the type that case's
 * composable expects, and calls it with the supplied Composer. Correctness depends on each
 * constructor and its matching branch agreeing on slot order, and nothing checks that agreement
 * before invoke runs. All fields are set once in a constructor and never change.
 */
package app.actions2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import android.net.Uri
import app.actions.ControllerActionAdapter
import app.browser.di.TransactionsScreen
import app.browser.di.SellEventHandler
import app.browser.di.SellLaunchAction
import app.browser.di.SessionViewModel
import app.checkout.CheckoutViewModel
import app.checkout.address.ViewModelCallbackAdapter
import app.checkout.infobox.WatchActionButtons
import app.chrono.ui.ScannedImageLayout
import app.compose.runtime.ComposableLambda
import app.details.state.ViewStateHolder
import app.details.state.YearPickerStateContent
import app.forms.FormContent
import app.messenger.RemoteMessage
import app.model.shared.SearchType
import mailsettings.MailSettingsSection
import mailsettings.PhoneInputUpdater
import mailsettings.PhoneNumberInput
import mailsettings.SwitchChangeCallback
import mailsettings.SwitchGroup
import app.pointer.lambda.ImageGallery
import app.presets.CurrencyViewState
import app.norbenia.NorbeNiaViewModel
import app.registration.ChangeHandlerFunction
import app.filter.NorbeNiaViewModel as SalesViewModel
import app.search5.SearchResultsRenderer
import app.ui.bridge.ReceiverFunctionAdapter
import app.ui.compose.ControllerActionLambda
import app.ui.compose5.ComposeHelpers
import app.ui.compose6.ScreenContent
import app.ui.components.ColorSet5
import app.ui.components.FabPosition
import app.ui.components.FormFieldRenderer
import app.ui.components.FormState
import app.ui.components.TopAppBar
import app.ui.components3.DialInfoSection
import app.ui.insets.RangeData
import app.ui.modifier.Modifier2
import app.ui.scaffold.TopBar
import app.ui.scroll.ScrollHandler
import app.ui.slots.ContentSlot
import app.ui5.ScreenComponents
import app.quavador.RatingsAction
import app.quavador.ObdaLiaActionHandler
import app.obdevik.ObdaLiaContent
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.feature.mychrono.MyChronoScreen
import com.branerix.mobile.feature.mychrono.MyChronoViewModel
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.shared.ManufacturerDto
import com.branerix.mobile.model.domain.ErrorData
import datepicker.CalendarDate
import datepicker.CalendarMonth
import datepicker.DatePickerState2
import datepicker.MonthGrid
import datepicker.PickerColors
import java.io.Serializable
import kotlin.reflect.KProperty1
import lorsanex.ui.ImageResource
import lorsanex.ui.PriceScreenLayout

// Shared recompose lambda: caseIndex selects which composable is called again with the captured arguments.
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Picks the branch in invoke. The values 0 to 19 each name one case, and any other number,
     * negatives included, falls to the PriceScreenLayout branch. Eight constructors fix this
     * value, and the six that take an index parameter copy it from the caller.
     */
    @JvmField val caseIndex: Int
    /**
     * The slots have no fixed meaning; which argument lands where depends on the constructor. For
     * example, a Modifier2 sits in primary for case 13 but in quaternary for cases 16 and 18.
     * changedBits is kept only to build the flags passed on in invoke.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val quaternary: Any?
    @JvmField val quinary: Any?
    @JvmField val senary: Any?
    @JvmField val changedBits: Int

    // Constructor for showActionButton
    constructor(
        modifier: Modifier2,
        actionButton: ObdaLia.ActionButton,
        onNotificationButtonClicked: () -> Unit,
        onNewRequestClicked: () -> Unit,
        onBuyButtonClicked: (Any?) -> Unit,
        onCheckoutButtonClicked: (Any?) -> Unit,
        bits: Int
    ) {
        // Case 13 is the only constructor that stores its arguments in declaration order from
        // primary through senary, and branch 13 reads them back in that same order.
        this.caseIndex = 13; this.primary = modifier; this.secondary = actionButton; this.tertiary = onNotificationButtonClicked;
        this.quaternary = onNewRequestClicked; this.quinary = onBuyButtonClicked; this.senary = onCheckoutButtonClicked; this.changedBits = bits
    }

    // Constructor for ObdaLiaContent
    constructor(
        modifier: Modifier2,
        details: ObdaLia,
        onUserAction: ObdaLiaActionHandler,
        onRatingsClick: RatingsAction,
        onSellerNameClick: ScrollHandler,
        onOpenCountryPicker: () -> Unit,
        bits: Int
    ) {
        // onUserAction goes to quinary and onOpenCountryPicker to quaternary. Branch 12 passes
        // quinary as the third argument and quaternary as the sixth, so changing either assignment
        // here hands a handler to the wrong parameter.
        this.caseIndex = 12; this.primary = modifier; this.secondary = details; this.quinary = onUserAction;
        this.tertiary = onRatingsClick; this.senary = onSellerNameClick; this.quaternary = onOpenCountryPicker; this.changedBits = bits
    }

    // Constructor for ScreenContent
    constructor(
        message: RemoteMessage,
        onButtonAction: (Any?) -> Unit,
        onLinkAction: (Any?) -> Unit,
        onAttachmentAction: (Any?) -> Unit,
        onUserAction: (Any?, Any?) -> Unit,
        onScrollAction: (Any?) -> Unit,
        bits: Int
    ) {
        // The message is the only argument that is not a function. Branch 0 casts primary back to
        // RemoteMessage and then passes quinary, senary, secondary, quaternary and tertiary in
        // that order, which restores the declared parameter order.
        this.caseIndex = 0; this.primary = message; this.quinary = onButtonAction; this.senary = onLinkAction;
        this.secondary = onAttachmentAction; this.quaternary = onUserAction; this.tertiary = onScrollAction; this.changedBits = bits
    }

    // Constructor for ManufacturerDropdown
    constructor(
        renderer: FormFieldRenderer,
        field: KProperty1<*, *>,
        hint: FormState,
        manufacturer: ManufacturerDto?,
        actions: List<*>,
        controller: (Any?) -> Unit,
        bits: Int
    ) {
        // The property reference goes to senary and the nullable manufacturer to tertiary. Branch
        // 2 casts tertiary with ManufacturerDto?, so null is accepted there.
        this.caseIndex = 2; this.primary = renderer; this.senary = field; this.secondary = hint;
        this.tertiary = manufacturer; this.quaternary = actions; this.quinary = controller; this.changedBits = bits
    }

    // Constructor for FormContent
    constructor(
        navigator: FormState,
        onClose: List<*>,
        onSubmit: ChangeHandlerFunction,
        model: ControllerActionAdapter,
        timer: ControllerActionAdapter,
        region: ChangeHandlerFunction,
        bits: Int
    ) {
        // onSubmit and region, both ChangeHandlerFunction, go to quinary and senary, and model and
        // timer, both ControllerActionAdapter, go to tertiary and quaternary. Because each pair
        // shares a type, swapping slots here would still pass the casts in branch 4 and silently
        // exchange the handlers.
        this.caseIndex = 4; this.primary = navigator; this.secondary = onClose; this.quinary = onSubmit;
        this.tertiary = model; this.quaternary = timer; this.senary = region; this.changedBits = bits
    }

    // Constructor for showSectionWithItems
    constructor(
        content: PhoneNumberInput,
        secondaryEdit: List<*>,
        onContactEdit: PhoneInputUpdater,
        onMailEdit: PhoneInputUpdater,
        onDeleteClick: SwitchChangeCallback,
        onSuggestionClick: ChangeHandlerFunction,
        bits: Int
    ) {
        // onContactEdit and onMailEdit share the type PhoneInputUpdater and are stored in
        // quaternary and tertiary. Branch 7 passes quaternary before tertiary, which keeps the
        // constructor's order.
        this.caseIndex = 7; this.primary = content; this.secondary = secondaryEdit; this.quaternary = onContactEdit;
        this.tertiary = onMailEdit; this.quinary = onDeleteClick; this.senary = onSuggestionClick; this.changedBits = bits
    }

    // Constructor for showItemsScreen
    constructor(
        content: CheckoutViewModel,
        onChipClick: ChangeHandlerFunction,
        onClearFilters: ChangeHandlerFunction,
        onSaveNicknameClick: ViewModelCallbackAdapter,
        onLongClickAction: ChangeHandlerFunction,
        favorites: ChangeHandlerFunction,
        bits: Int
    ) {
        // Four of these handlers share ChangeHandlerFunction, so a slot mix-up would raise no
        // exception. Branch 11 reads quinary, senary, quaternary, secondary and tertiary to
        // rebuild the declared order, with onSaveNicknameClick fourth.
        this.caseIndex = 11; this.primary = content; this.quinary = onChipClick; this.senary = onClearFilters;
        this.quaternary = onSaveNicknameClick; this.secondary = onLongClickAction; this.tertiary = favorites; this.changedBits = bits
    }

    // Constructor for MyChronoScreen
    constructor(
        viewModel: MyChronoViewModel,
        onLoginClick: MyChronoActionFunction,
        onProfileClick: MyChronoActionFunction,
        onCategoryItemClick: MyChronoActionAdapter,
        onTeaserOpenClick: MyChronoActionAdapter,
        onTeaserCloseClick: MyChronoActionAdapter,
        bits: Int
    ) {
        // The three MyChronoActionAdapter arguments sit in quinary, senary and secondary. Branch
        // 15 passes them last, in that same order, after the two MyChronoActionFunction values
        // from tertiary and quaternary.
        this.caseIndex = 15; this.primary = viewModel; this.tertiary = onLoginClick; this.quaternary = onProfileClick;
        this.quinary = onCategoryItemClick; this.senary = onTeaserOpenClick; this.secondary = onTeaserCloseClick; this.changedBits = bits
    }

    // Constructor for DialInfoSection and ScannedImageLayout
    constructor(
        value: Comparable<*>,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        modifier: Modifier2,
        bits: Int,
        index: Int
    ) {
        // Serves index 16 and index 18. value is typed Comparable so that both a String (case 16)
        // and a Uri (case 18) fit, since android.net.Uri implements Comparable. The other slots
        // hold Strings and Uris for case 16 and ComposableLambda values for case 18, and their
        // types are checked only when invoke casts them.
        this.caseIndex = index; this.primary = value; this.quinary = second;
        this.senary = third; this.secondary = fourth; this.tertiary = fifth; this.quaternary = modifier; this.changedBits = bits
    }

    // Constructor for renderSearchResults
    constructor(
        query: Any?,
        searchType: Serializable,
        results: Any?,
        error: Any?,
        onUserAction: (Any?) -> Unit,
        modifier: Any?,
        bits: Int,
        index: Int
    ) {
        // Used with index 14. Branch 14 casts primary to String?, secondary to List<*>? and
        // tertiary to ErrorData?, so those three accept null. modifier, although declared Any?
        // here, is cast to non-null Modifier2, so a null for it fails at invoke.
        this.caseIndex = index; this.primary = query; this.senary = searchType;
        this.secondary = results; this.tertiary = error; this.quinary = onUserAction; this.quaternary = modifier; this.changedBits = bits
    }

    // Constructor for showGallery, OffersAndSalesContent and PriceScreenLayout
    constructor(
        value: Any?,
        second: Any?,
        third: Any?,
        firstAction: (Any?) -> Unit,
        secondAction: (Any?) -> Unit,
        thirdAction: () -> Unit,
        bits: Int,
        index: Int
    ) {
        // Branches 10 and 17 read this layout: primary, secondary and tertiary first, then
        // quinary, senary and quaternary. In other words, the two one-argument actions come before
        // the no-argument action.
        this.caseIndex = index; this.primary = value; this.secondary = second;
        this.tertiary = third; this.quinary = firstAction; this.senary = secondAction; this.quaternary = thirdAction; this.changedBits = bits
    }

    // Constructor for showSectionWithAction, showSettingsList and showSectionEntry
    constructor(
        value: Any?,
        callingCodes: List<*>,
        firstChange: (Any?, Any?) -> Unit,
        secondChange: (Any?, Any?) -> Unit,
        thirdChange: (Any?, Any?) -> Unit,
        onSaveNumber: ChangeHandlerFunction,
        bits: Int,
        index: Int
    ) {
        // Used with indices 6, 8 and 9. Each of those branches passes primary and then senary,
        // quaternary, secondary, tertiary and quinary, so callingCodes is always the second
        // argument and onSaveNumber the sixth.
        this.caseIndex = index; this.primary = value; this.senary = callingCodes;
        this.quaternary = firstChange; this.secondary = secondChange; this.tertiary = thirdChange; this.quinary = onSaveNumber; this.changedBits = bits
    }

    // Constructor for zoomMonth and YearPickerStateContent
    constructor(
        value: Any?,
        firstAction: (Any?) -> Unit,
        second: Any?,
        third: Any?,
        secondAction: (Any?) -> Unit,
        fourth: Any?,
        bits: Int,
        index: Int
    ) {
        // Used with indices 5 and 19. Slot order: value in primary, firstAction in quinary, second
        // in secondary, third in tertiary, secondAction in senary, fourth in quaternary.
        this.caseIndex = index; this.primary = value; this.quinary = firstAction;
        this.secondary = second; this.tertiary = third; this.senary = secondAction; this.quaternary = fourth; this.changedBits = bits
    }

    // Constructor for TopAppBar and TopBar
    constructor(
        first: (Any?, Any?) -> Unit,
        value: Any?,
        second: (Any?, Any?) -> Unit,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        bits: Int,
        index: Int
    ) {
        // Used with indices 1 and 3. first is stored in quaternary and value in primary, and both
        // branches pass quaternary first and primary second.
        this.caseIndex = index; this.quaternary = first; this.primary = value;
        this.quinary = second; this.senary = third; this.secondary = fourth; this.tertiary = fifth; this.changedBits = bits
    }

    override fun invoke(composer: Composer, sizes: Int) {
        // A slot whose content does not match its cast fails here with a ClassCastException. A
        // null cast to a non-null type fails with a NullPointerException. Neither happens when the
        // object is built.
        when (caseIndex) {
            0 -> {
                val restart: @Composable () -> Unit = {
                    ScreenContent(
                        primary as RemoteMessage,
                        quinary as (Any?) -> Unit,
                        senary as (Any?) -> Unit,
                        secondary as (Any?) -> Unit,
                        quaternary as (Any?, Any?) -> Unit,
                        tertiary as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 1 takes its leading ComposableLambda from quaternary rather than primary,
            // because the shared constructor stores its first parameter there. primary holds the
            // Modifier2.
            1 -> {
                val restart: @Composable () -> Unit = {
                    TopAppBar(
                        quaternary as ComposableLambda,
                        primary as Modifier2,
                        quinary as (Any?, Any?) -> Unit,
                        senary as ContentSlot,
                        secondary as RangeData,
                        tertiary as ColorSet5
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            2 -> {
                val restart: @Composable () -> Unit = {
                    ComposeHelpers.ManufacturerDropdown(
                        primary as FormFieldRenderer,
                        senary as KProperty1<*, *>,
                        secondary as FormState,
                        tertiary as ManufacturerDto?,
                        quaternary as List<*>,
                        quinary as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 3 uses the same slot order as case 1 but casts senary to FabPosition and
            // tertiary to RangeData, where case 1 expects ContentSlot and ColorSet5.
            3 -> {
                val restart: @Composable () -> Unit = {
                    TopBar(
                        quaternary as (Any?, Any?) -> Unit,
                        primary as ComposableLambda,
                        quinary as (Any?, Any?) -> Unit,
                        senary as FabPosition,
                        secondary as (Any?, Any?) -> Unit,
                        tertiary as RangeData
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            4 -> {
                val restart: @Composable () -> Unit = {
                    FormContent(
                        primary as FormState,
                        secondary as List<*>,
                        quinary as ChangeHandlerFunction,
                        tertiary as ControllerActionAdapter,
                        quaternary as ControllerActionAdapter,
                        senary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 5 casts primary, secondary and tertiary to calendar and picker-state types, and
            // takes the two one-argument callbacks from quinary and senary.
            5 -> {
                val restart: @Composable () -> Unit = {
                    MonthGrid.zoomMonth(
                        primary as CalendarMonth,
                        quinary as (Any?) -> Unit,
                        secondary as CalendarDate,
                        tertiary as DatePickerState2,
                        senary as (Any?) -> Unit,
                        quaternary as PickerColors
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Cases 6, 8 and 9 read their slots identically and differ only in primary's type
            // (SwitchGroup, List<*> or MailSettingsSection) and in the function called. This is
            // why one constructor can serve all three.
            6 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showSectionWithAction(
                        primary as SwitchGroup,
                        senary as List<*>,
                        quaternary as PhoneInputUpdater,
                        secondary as PhoneInputUpdater,
                        tertiary as ReceiverFunctionAdapter,
                        quinary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            7 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showSectionWithItems(
                        primary as PhoneNumberInput,
                        secondary as List<*>,
                        quaternary as PhoneInputUpdater,
                        tertiary as PhoneInputUpdater,
                        quinary as SwitchChangeCallback,
                        senary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 8 passes a list from both primary and senary. Here, unlike cases 6 and 9,
            // quaternary is cast to ReceiverFunctionAdapter while secondary and tertiary are
            // PhoneInputUpdater values.
            8 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showSettingsList(
                        primary as List<*>,
                        senary as List<*>,
                        quaternary as ReceiverFunctionAdapter,
                        secondary as PhoneInputUpdater,
                        tertiary as PhoneInputUpdater,
                        quinary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            9 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showSectionEntry(
                        primary as MailSettingsSection,
                        senary as List<*>,
                        quaternary as ReceiverFunctionAdapter,
                        secondary as PhoneInputUpdater,
                        tertiary as PhoneInputUpdater,
                        quinary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 10 requires tertiary, declared only as Any? in the shared constructor, to be a
            // no-argument lambda. quaternary supplies the constructor's thirdAction as the last
            // argument.
            10 -> {
                val restart: @Composable () -> Unit = {
                    ImageGallery.showGallery(
                        primary as ImageResource,
                        secondary as List<*>,
                        tertiary as () -> Unit,
                        quinary as (Any?) -> Unit,
                        senary as (Any?) -> Unit,
                        quaternary as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            11 -> {
                val restart: @Composable () -> Unit = {
                    ScreenComponents.showItemsScreen(
                        primary as CheckoutViewModel,
                        quinary as ChangeHandlerFunction,
                        senary as ChangeHandlerFunction,
                        quaternary as ViewModelCallbackAdapter,
                        secondary as ChangeHandlerFunction,
                        tertiary as ChangeHandlerFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            12 -> {
                val restart: @Composable () -> Unit = {
                    ObdaLiaContent(
                        primary as Modifier2,
                        secondary as ObdaLia,
                        quinary as ObdaLiaActionHandler,
                        tertiary as RatingsAction,
                        senary as ScrollHandler,
                        quaternary as () -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            13 -> {
                val restart: @Composable () -> Unit = {
                    WatchActionButtons.showActionButton(
                        primary as Modifier2,
                        secondary as ObdaLia.ActionButton,
                        tertiary as () -> Unit,
                        quaternary as () -> Unit,
                        quinary as (Any?) -> Unit,
                        senary as (Any?) -> Unit
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 14 reads searchType from senary as a non-null SearchType. Query, results and
            // error may each be null because of their nullable casts.
            14 -> {
                val restart: @Composable () -> Unit = {
                    SearchResultsRenderer.renderSearchResults(
                        primary as String?,
                        senary as SearchType,
                        secondary as List<*>?,
                        tertiary as ErrorData?,
                        quinary as (Any?) -> Unit,
                        quaternary as Modifier2
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            15 -> {
                val restart: @Composable () -> Unit = {
                    MyChronoScreen(
                        primary as MyChronoViewModel,
                        tertiary as MyChronoActionFunction,
                        quaternary as MyChronoActionFunction,
                        quinary as MyChronoActionAdapter,
                        senary as MyChronoActionAdapter,
                        secondary as MyChronoActionAdapter
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 16 casts primary, senary and tertiary to String and quinary and secondary to
            // Uri, all non-null, so a null in any of these slots fails.
            16 -> {
                val restart: @Composable () -> Unit = {
                    DialInfoSection(
                        primary as String,
                        quinary as Uri,
                        senary as String,
                        secondary as Uri,
                        tertiary as String,
                        quaternary as Modifier2
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 17 reads three view models from primary, secondary and tertiary. tertiary is
            // the filter package's NorbeNiaViewModel, imported under the alias SalesViewModel,
            // which is a different type from the one in secondary.
            17 -> {
                val restart: @Composable () -> Unit = {
                    TransactionsScreen(
                        primary as SessionViewModel,
                        secondary as NorbeNiaViewModel,
                        tertiary as SalesViewModel,
                        quinary as SellEventHandler,
                        senary as SellEventHandler,
                        quaternary as SellLaunchAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 18 reuses the case 16 slot layout, with a Uri in primary and ComposableLambda
            // values in quinary, senary, secondary and tertiary.
            18 -> {
                val restart: @Composable () -> Unit = {
                    ScannedImageLayout(
                        primary as Uri,
                        quinary as ComposableLambda,
                        senary as ComposableLambda,
                        secondary as ComposableLambda,
                        tertiary as ComposableLambda,
                        quaternary as Modifier2
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            // Case 19 follows the zoomMonth layout. quinary, tertiary and quaternary are all cast
            // to MyChronoActionFunction, so only the constructor's slot assignments keep those
            // three in their intended order.
            19 -> {
                val restart: @Composable () -> Unit = {
                    YearPickerStateContent(
                        primary as ViewStateHolder,
                        quinary as MyChronoActionFunction,
                        secondary as FormState,
                        tertiary as MyChronoActionFunction,
                        senary as MyChronoActionAdapter,
                        quaternary as MyChronoActionFunction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
            else -> {
                // Reached for any caseIndex outside 0 to 19. This branch reads primary, quinary,
                // secondary, tertiary, senary and quaternary, which is the order the zoomMonth and
                // YearPickerStateContent constructor writes.
                val restart: @Composable () -> Unit = {
                    PriceScreenLayout(
                        primary as FormState,
                        quinary as MyChronoActionAdapter,
                        secondary as MyChronoActionFunction,
                        tertiary as CurrencyViewState,
                        senary as MyChronoActionAdapter,
                        quaternary as ControllerActionLambda
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(this.changedBits or 1))
            }
        }
    }
}
