/*
 * Re-invokes one of twenty-three composables from four stored argument slots and saved change
 * flags, behind a Function2<Composer, Int, Unit> interface. A caller builds an instance with one
 * of five constructors, each writing its arguments into the slots A to D in its own order. The
 * caller later calls invoke with a Composer. invoke switches on caseIndex, casts each slot back to
 * the type the chosen composable expects, and runs that composable through a composable lambda
 * with flags built from changedFlags. A branch finds the right value only when the slot it reads
 * matches the slot the constructor wrote; a mismatch makes a cast throw or, where two slots share
 * a type, quietly swaps arguments.
 */
package app.consent.initial

import android.support.v4.media.session.SecurityPromise
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.normevio.bracelet.ReceiverActionInvoker
import app.model.shared.SearchTask
import app.obrotor.DelegatingFunction1
import app.watch.collection.EditNormeVioItemData
import com.branerix.mobile.feature.consent.initial.ConsentViewModel
import com.branerix.mobile.feature.explore.youtube.VideosTabScreen
import com.branerix.mobile.feature.explore.youtube.VideosTabViewModel
import com.branerix.mobile.model.api.response.PhoneNumber
import com.branerix.mobile.model.api.response.ObdaLia
import com.branerix.mobile.model.api.response.LorsaNexProduct
import com.branerix.mobile.model.api.shared.JalnoRa
import com.branerix.mobile.model.api.shared.Todo
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.domain.SearchCount
import com.branerix.mobile.model.domain.NormeVioAddCustomItemOptionsModel
import consentui.ConsentScreen
import contact.ClickableNameRow
import contact.PhoneNumberItem
import contact.ProfilingCategoryItem
import editcollection.WatchDetailsContent
import forms.FormState
import itemform.AddCustomItemForm
import itemform.ErrorBanner
import itemform.QuestionTextField
import itemscreen.ItemScreenState
import listing.ProductListing
import app.feed.action.NorveLorListItem
import manufacturers.ActivityContract
import mychronoui.ImageUploadContent
import mychronoui.ListItemWithWeight
import app.productsearch2.ProductSearchViewModel
import app.addetail.ui.SaleOptionsState
import saleoptionsui.SaleOptionsScreen
import app.scan.LorsaNexTextConfiguration
import scanner.FormContent
import scanner.ProductDiameterSection
import scanner.SearchTaskScreen
import scanner.ViewModelScreen
import scanresult.WatchScannerResultScreen
import support.SectionCard
import support.SupportContactSection
import obdalia.DetailsInfoBox
import app.ui.common.WindowConstraint
import yearpicker.YearWeightedRow
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Restart lambda shared by several composables. Each constructor stores the captured
 * values in a different slot order; [caseIndex] selects the composable to call again.
 */
class ScreenContentLambda : Function2<Composer, Int, Unit> {
    /**
     * Each value from 0 to 21 has its own branch in invoke. Any other value goes to the else
     * branch, including the 22 that the view-model constructor sets.
     */
    val caseIndex: Int
    /**
     * The slots are typed Any? so one class can carry arguments of unrelated types. No constructor
     * checks that a slot's value fits the branch its caseIndex will select; a mismatch only shows
     * up when invoke casts it.
     */
    val capturedA: Any?
    val capturedB: Any?
    val capturedC: Any?
    val capturedD: Any?
    val changedFlags: Int

    /**
     * Every parameter is Any?, and each argument lands in the slot of the same name. With this
     * overload, any value can reach any slot, and the caller alone keeps the layout consistent
     * with caseIndex.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedC: Any?,
        capturedD: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.capturedD = capturedD
        this.changedFlags = changedFlags
    }

    /**
     * The fourth argument must be a Function0 and is stored in capturedB, while the second and
     * third go to capturedC and capturedD. A call (x, y, z, f) therefore yields A=x, C=y, D=z,
     * B=f.
     */
    constructor(
        capturedA: Any?,
        capturedC: Any?,
        capturedD: Any?,
        capturedB: Function0<*>,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedC = capturedC
        this.capturedD = capturedD
        this.capturedB = capturedB
        this.changedFlags = changedFlags
    }

    /**
     * Here the third argument, a Function0, becomes capturedB, the second becomes capturedD and
     * the fourth becomes capturedC. A call (x, y, f, z) yields A=x, D=y, B=f, C=z.
     */
    constructor(
        capturedA: Any?,
        capturedD: Any?,
        capturedB: Function0<*>,
        capturedC: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedD = capturedD
        this.capturedB = capturedB
        this.capturedC = capturedC
        this.changedFlags = changedFlags
    }

    /**
     * The third argument must be a Function1 and is stored in capturedD, the slot from which
     * branches such as 2, 6, 10 and 11 read their (Any?) -> Unit callback. The fourth argument
     * goes to capturedC.
     */
    constructor(
        capturedA: Any?,
        capturedB: Any?,
        capturedD: Function1<*, *>,
        capturedC: Any?,
        changedFlags: Int,
        caseIndex: Int,
    ) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedD = capturedD
        this.capturedC = capturedC
        this.changedFlags = changedFlags
    }

    /**
     * This is the only overload that fixes caseIndex, at 22, so invoke sends it to the else
     * branch. The parameter order differs from the slot order: viewModel goes to A,
     * onWatchItemClicked to D, onOpenInBrowser to C and onNavigateToEnterCustomWatchScreen to B,
     * which are exactly the slots that branch reads.
     */
    constructor(
        viewModel: ProductSearchViewModel,
        onWatchItemClicked: DelegatingFunction1,
        onOpenInBrowser: DelegatingFunction1,
        onNavigateToEnterCustomWatchScreen: ReceiverActionInvoker,
        changedFlags: Int,
    ) {
        this.caseIndex = 22
        this.capturedA = viewModel
        this.capturedD = onWatchItemClicked
        this.capturedC = onOpenInBrowser
        this.capturedB = onNavigateToEnterCustomWatchScreen
        this.changedFlags = changedFlags
    }

    /**
     * The changed argument is never read, and every branch builds its flags from the stored
     * changedFlags with bit 0 set before updateChangedFlags. A stored 6 becomes 7 and a stored 7
     * stays 7. The composer passed in goes straight to the re-run composable.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The slots are read in the order A, B, D, C: the URI callback comes from
                // capturedD and the settings callback from capturedC, then all four are passed in
                // ConsentScreen's parameter order.
                val viewModel = capturedA as ConsentViewModel
                val onAccept = capturedB as () -> Unit
                val onOpenUri = capturedD as (Any?) -> Unit
                val onOpenSettings = capturedC as () -> Unit
                // Casting the composable lambda to (Composer?, Int) -> Unit lets a plain call
                // supply an explicit composer and flags, which is how Compose invokes composable
                // lambdas. Every branch below ends with the same call.
                val restart: @Composable () -> Unit = {
                    ConsentScreen(
                        viewModel,
                        onAccept,
                        onOpenUri,
                        onOpenSettings
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            1 -> {
                val modifier = capturedA as Modifier
                // Unlike most branches, capturedB, capturedC and capturedD may hold null here. A
                // non-null value of the wrong type, for example an Int in capturedC, still makes
                // its cast throw.
                val watch = capturedB as ObdaLia?
                val itemId = capturedC as Long?
                val onUserAction = capturedD as ((Any?) -> Unit)?
                val restart: @Composable () -> Unit = {
                    DetailsInfoBox(
                        modifier,
                        watch,
                        itemId,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            2 -> {
                val modifier = capturedA as Modifier
                // All four casts are to non-null types, so a null in any slot throws before
                // ProfilingCategoryItem runs.
                val agent = capturedB as JalnoRa
                val watch = capturedC as ObdaLia
                val onUserAction = capturedD as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    ProfilingCategoryItem(
                        modifier,
                        agent,
                        watch,
                        onUserAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            3 -> {
                val modifier = capturedA as Modifier
                // The name comes from capturedC and the click handler from capturedB.
                // ClickableNameRow receives value before onNameClick, so its argument order
                // differs from the slot order. Only value may be null.
                val name = capturedC as String
                val onNameClick = capturedB as () -> Unit
                val value = capturedD as String?
                val restart: @Composable () -> Unit = {
                    ClickableNameRow(
                        modifier,
                        name,
                        value,
                        onNameClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            4 -> {
                // All three texts must be non-null Strings, and the Modifier sits in capturedD
                // rather than capturedA as in most branches.
                val title = capturedA as String
                val headline = capturedB as String
                val description = capturedC as String
                val modifier = capturedD as Modifier
                val restart: @Composable () -> Unit = {
                    SecurityPromise(
                        title,
                        headline,
                        description,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            5 -> {
                val viewModel = capturedA as VideosTabViewModel
                // The slot layout matches branch 0: a view model in A, a one-argument callback in
                // D and two no-argument callbacks in B and C.
                val onVideoClick = capturedD as (Any?) -> Unit
                val onTeaserClick = capturedB as () -> Unit
                val onTeaserClose = capturedC as () -> Unit
                val restart: @Composable () -> Unit = {
                    VideosTabScreen(
                        viewModel,
                        onVideoClick,
                        onTeaserClick,
                        onTeaserClose
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            6 -> {
                val modifier = capturedA as Modifier
                // The slots are read in order A to D and passed on in that same order.
                val currentAnswer = capturedB as String
                val placeholder = capturedC as String
                val onAnswerChange = capturedD as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    QuestionTextField(
                        modifier,
                        currentAnswer,
                        placeholder,
                        onAnswerChange
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            7 -> {
                // The Modifier comes from capturedC but is passed last to PhoneNumberItem, after
                // the callback read from capturedD.
                val item = capturedA as NorveLorListItem
                val phoneNumber = capturedB as PhoneNumber
                val onUserAction = capturedD as (Any?) -> Unit
                val modifier = capturedC as Modifier
                val restart: @Composable () -> Unit = {
                    PhoneNumberItem(
                        item,
                        phoneNumber,
                        onUserAction,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            8 -> {
                // As in branches 4 and 12, the Modifier is kept in capturedD, and the two
                // no-argument support callbacks come from B and C in that order.
                val phoneNumber = capturedA as String
                val onCallSupportClick = capturedB as () -> Unit
                val onContactSupportClick = capturedC as () -> Unit
                val modifier = capturedD as Modifier
                val restart: @Composable () -> Unit = {
                    SupportContactSection(
                        phoneNumber,
                        onCallSupportClick,
                        onContactSupportClick,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            9 -> {
                val icon = capturedA as ImageVector
                val onClick = capturedB as () -> Unit
                // content is cast to a composable lambda type. SectionCard takes the modifier
                // before content, so capturedC is passed third and capturedD fourth.
                val content = capturedD as @Composable () -> Unit
                val modifier = capturedC as Modifier
                val restart: @Composable () -> Unit = {
                    SectionCard(
                        icon,
                        onClick,
                        modifier,
                        content
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            10 -> {
                // The cast to List<String?> checks only that the value is a List, because element
                // types are erased at run time. Elements of another type are not caught here.
                val imagesState = capturedA as List<String?>
                val formState = capturedB as FormState
                val options = capturedC as NormeVioAddCustomItemOptionsModel
                val onAction = capturedD as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    AddCustomItemForm(
                        imagesState,
                        formState,
                        options,
                        onAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            11 -> {
                // This branch uses the same list and form types as branches 10 and 16, but here
                // they sit in B and C, behind the screen state in A.
                val screenState = capturedA as ItemScreenState
                val imagesState = capturedB as List<String?>
                val formState = capturedC as FormState
                val onAction = capturedD as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    ErrorBanner(
                        screenState,
                        imagesState,
                        formState,
                        onAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            12 -> {
                // product comes from capturedC and the info callback from capturedB.
                // ProductDiameterSection takes the modifier third and the callback last.
                val textConfig = capturedA as LorsaNexTextConfiguration
                val product = capturedC as LorsaNexProduct
                val onDiameterInfoClick = capturedB as () -> Unit
                val modifier = capturedD as Modifier
                val restart: @Composable () -> Unit = {
                    ProductDiameterSection(
                        textConfig,
                        product,
                        modifier,
                        onDiameterInfoClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            13 -> {
                val todo = capturedA as Todo
                // The window constraint is read from capturedC and the close callback from
                // capturedB, then passed in the order the composable expects.
                val sizeClass = capturedC as WindowConstraint
                val onActionClick = capturedD as (Any?) -> Unit
                val onCloseClick = capturedB as () -> Unit
                val restart: @Composable () -> Unit = {
                    ListItemWithWeight(
                        todo,
                        sizeClass,
                        onActionClick,
                        onCloseClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            14 -> {
                // The year value sits in A, its change callback in D, the submit callback in B and
                // the Modifier in C.
                val value = capturedA as YearOfManufactureDto
                val onValueChange = capturedD as (Any?) -> Unit
                val onSubmit = capturedB as () -> Unit
                val modifier = capturedC as Modifier
                val restart: @Composable () -> Unit = {
                    YearWeightedRow(
                        value,
                        onValueChange,
                        onSubmit,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            15 -> {
                // All three callbacks take no arguments and are read in slot order B, C, D. Each
                // one is cast the same way, so a caller that swaps them in the slots passes the
                // casts and only the behaviour changes.
                val textConfig = capturedA as LorsaNexTextConfiguration
                val onScanAgain = capturedB as () -> Unit
                val onSearch = capturedC as () -> Unit
                val onBackToPreviousScreenClick = capturedD as () -> Unit
                val restart: @Composable () -> Unit = {
                    WatchScannerResultScreen(
                        textConfig,
                        onScanAgain,
                        onSearch,
                        onBackToPreviousScreenClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            16 -> {
                // This layout is the same as branch 11 except that A holds EditNormeVioItemData
                // instead of a screen state.
                val data = capturedA as EditNormeVioItemData
                val imagesState = capturedB as List<String?>
                val formState = capturedC as FormState
                val onAction = capturedD as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    WatchDetailsContent(
                        data,
                        imagesState,
                        formState,
                        onAction
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            17 -> {
                // onUpload and onRemove are both (Any?) -> Unit. A value placed in the wrong one
                // of capturedC and capturedD passes the cast and silently swaps the two handlers.
                val viewState = capturedA as ProductListing
                val onReload = capturedB as () -> Unit
                val onUpload = capturedD as (Any?) -> Unit
                val onRemove = capturedC as (Any?) -> Unit
                val restart: @Composable () -> Unit = {
                    ImageUploadContent(
                        viewState,
                        onReload,
                        onUpload,
                        onRemove
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            18 -> {
                // manufacturers is checked only as a List with unknown element type. The form
                // update callback comes from capturedD and the submit callback from capturedB.
                val formState = capturedA as FormState
                val onFormUpdate = capturedD as (Any?) -> Unit
                val onFormSubmit = capturedB as () -> Unit
                val manufacturers = capturedC as List<*>
                val restart: @Composable () -> Unit = {
                    ActivityContract(
                        formState,
                        onFormUpdate,
                        onFormSubmit,
                        manufacturers
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            19 -> {
                // capturedA and capturedD are cast inside the lambda rather than before it, but
                // they are still cast at once when the call below runs it. Both casts accept null.
                val onClick = capturedB as () -> Unit
                val onDeleteSearch = capturedC as () -> Unit
                val restart: @Composable () -> Unit = {
                    SearchTaskScreen(
                        capturedA as SearchTask?,
                        capturedD as SearchCount?,
                        onClick,
                        onDeleteSearch
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            20 -> {
                // The slot layout matches branches 0 and 5: state in A, a one-argument callback in
                // D and no-argument callbacks in B and C.
                val viewState = capturedA as SaleOptionsState
                val onSelected = capturedD as (Any?) -> Unit
                val onConfirm = capturedB as () -> Unit
                val onRetry = capturedC as () -> Unit
                val restart: @Composable () -> Unit = {
                    SaleOptionsScreen(
                        viewState,
                        onSelected,
                        onConfirm,
                        onRetry
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            21 -> {
                // The shape matches branch 18, except that capturedC holds a Modifier instead of a
                // list.
                val formState = capturedA as FormState
                val onFormUpdate = capturedD as (Any?) -> Unit
                val onFormSubmit = capturedB as () -> Unit
                val modifier = capturedC as Modifier
                val restart: @Composable () -> Unit = {
                    FormContent(
                        formState,
                        onFormUpdate,
                        onFormSubmit,
                        modifier
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                // This branch is reached for the 22 set by the view-model constructor and for any
                // other value outside 0 to 21. An instance whose slots do not follow this layout
                // fails at the first cast that does not fit.
                val viewModel = capturedA as ProductSearchViewModel
                val onWatchItemClicked = capturedD as (Any?) -> Unit
                val onOpenInBrowser = capturedC as (Any?) -> Unit
                val onNavigateToEnterCustomWatchScreen = capturedB as () -> Unit
                val restart: @Composable () -> Unit = {
                    ViewModelScreen(
                        viewModel,
                        onWatchItemClicked,
                        onOpenInBrowser,
                        onNavigateToEnterCustomWatchScreen
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
