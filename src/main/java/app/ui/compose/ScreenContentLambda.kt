/*
 * Stores up to eight captured arguments, a changed-flags value and a variant number, and on invoke
 * re-calls one of eleven composables with them and the supplied Composer. Four secondary
 * constructors fix the variant at 8, 3, 9 and 1 and place their parameters into the shared fields
 * in the order each target composable reads them. The other variants are built through the primary
 * constructor. Because the fields are untyped, invoke casts each one back to the parameter type of
 * the chosen variant.
 */
package app.ui.compose

import actions.SellerAction
import calendar.YearMonthPickers
import callbacks.ActionCallback
import chat.MessageComposables
import com.branerix.mobile.feature.favorite.searchtasks.SearchTaskViewModel
import com.branerix.mobile.feature.mychrono.MyChronoAction
import com.branerix.mobile.feature.seller.overview.SellerOverviewViewModel
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import com.branerix.mobile.model.api.shared.Message
import composables.MyChronoComposables
import composables.SearchTaskComposables
import dialog.DialogColors
import dialog.Dialogs
import feedback.ContentOption
import feedback.HelpfulOption
import feedbackui.FeedbackScreens
import forms.FormState
import app.ui.components.InputChangeHandler
import graphics.Shape
import java.time.YearMonth
import kotlinx.datetime.Instant
import app.compose.runtime.ComposableLambda
import links.OpenUrlHandler
import listing.ItemClickHandler
import messaging.MessagePlacement
import messaging.TranslationStatus
import messaging.TransmissionStatus
import runtime.ComposeRuntime
import runtime.Composer
import seller.SellerOverviewComposables
import sellerstate.SellerOverviewContentState
import sellerstate.SellerOverviewViewState
import translation.TranslateBackHandler
import translation.TranslateClickHandler
import ui.Modifier
import window.DialogProperties

// Recomposition entry shared by several screens; variant selects the composable that is re-invoked.
public class ScreenContentLambda(
    @JvmField val captureE: Any?,
    @JvmField val captureA: Any?,
    @JvmField val captureB: Any?,
    @JvmField val captureC: Any?,
    @JvmField val captureD: Any?,
    @JvmField val captureF: Any?,
    @JvmField val captureG: Any?,
    @JvmField val captureH: Any?,
    @JvmField val changedFlags: Int,
    @JvmField val variant: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Variant 8: the text goes into captureE and the options and callbacks fill the other fields,
     * matching the argument order FeedbackForm is called with in branch 8.
     */
    public constructor(
        captureA: ContentOption?,
        captureB: HelpfulOption?,
        captureC: Function1<*, *>?,
        captureD: Function1<*, *>?,
        captureE: String?,
        captureF: Function1<*, *>?,
        captureG: Function0<*>?,
        captureH: Function0<*>?,
        changedFlags: Int,
    ) : this(captureE, captureA, captureB, captureC, captureD, captureF, captureG, captureH, changedFlags, 8)

    /**
     * Variant 3: the trailing String is stored in captureE, which branch 3 passes as the picker's
     * last argument before the composer.
     */
    public constructor(
        captureA: YearMonth?,
        captureB: InputChangeHandler?,
        captureC: Modifier?,
        captureD: Int?,
        captureF: IntRange?,
        captureG: Function1<*, *>?,
        captureH: Function2<*, *, *>?,
        captureE: String?,
        changedFlags: Int,
    ) : this(captureE, captureA, captureB, captureC, captureD, captureF, captureG, captureH, changedFlags, 3)

    /**
     * Variant 9: the four lists land in captureG, captureH, captureE and captureA, and branch 9
     * reads them back in that same order as BraceletForm's first four arguments.
     */
    public constructor(
        captureG: List<*>?,
        captureH: List<*>?,
        captureE: List<*>?,
        captureA: List<*>?,
        captureB: FormState?,
        captureC: MyChronoAction?,
        captureD: ActionCallback?,
        captureF: Modifier?,
        changedFlags: Int,
    ) : this(captureE, captureA, captureB, captureC, captureD, captureF, captureG, captureH, changedFlags, 9)

    /**
     * Variant 1: captureE receives a fixed value that branch 1 never reads, since
     * MessageStatusOverlay takes only the other seven fields.
     */
    public constructor(
        captureA: Instant?,
        captureB: TransmissionStatus?,
        captureC: MessagePlacement?,
        captureD: Modifier?,
        captureF: TranslationStatus?,
        captureG: Function1<*, *>?,
        captureH: Function0<*>?,
        changedFlags: Int,
    ) : this(androidx.compose.foundation.layout.b_2.a, captureA, captureB, captureC, captureD, captureF, captureG, captureH, changedFlags, 1)

    /**
     * p2 must be an Int, but its value is ignored; the flags come from the stored changedFlags.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer?
        p2 as Int
        // The lowest bit is always set before updateChangedFlags: a changedFlags of 6 becomes 7,
        // while 7 stays 7.
        val i = ComposeRuntime.updateChangedFlags(changedFlags or 1)
        // Any variant outside 0 to 9, including negative values, falls through to the search task
        // screen.
        when (variant) {
            // Non-null casts such as CaseDetails throw when the field is null or of another type;
            // nullable casts such as String? accept null.
            0 -> WatchSpecs.Section(captureE as String?, captureA as String?, captureB as String?, captureC as NormeVioGetItemResponse.CaseDetails, captureD as NormeVioGetItemResponse.BraceletDetails, captureF as NormeVioGetItemResponse.CaliberDetails, captureG as List<*>?, captureH as List<*>?, composer, i)
            1 -> MessageComposables.MessageStatusOverlay(captureA as Instant, captureB as TransmissionStatus, captureC as MessagePlacement, captureD as Modifier?, captureF as TranslationStatus?, captureG as Function1<*, *>?, captureH as Function0<*>?, composer, i)
            2 -> MessageComposables.MessageItem(captureE as Message, captureA as TranslationStatus, captureB as Function1<*, *>, captureC as Function1<*, *>, captureD as Function1<*, *>, captureF as TranslateClickHandler, captureG as TranslateBackHandler, captureH as Modifier?, composer, i)
            3 -> YearMonthPickers.YearMonthPicker(captureA as YearMonth?, captureB as InputChangeHandler, captureC as Modifier?, captureD as Int?, captureF as IntRange?, captureG as Function1<*, *>?, captureH as Function2<*, *, *>?, captureE as String?, composer, i)
            // Variants 4, 5 and 6 share one shape: a leading object in captureE and seven
            // SellerAction values in the remaining fields.
            4 -> SellerOverviewComposables.SellerOverviewScreen(captureE as SellerOverviewViewModel, captureA as SellerAction, captureB as SellerAction, captureC as SellerAction, captureD as SellerAction, captureF as SellerAction, captureG as SellerAction, captureH as SellerAction, composer, i)
            5 -> SellerOverviewComposables.SellerOverviewView(captureE as SellerOverviewViewState, captureA as SellerAction, captureB as SellerAction, captureC as SellerAction, captureD as SellerAction, captureF as SellerAction, captureG as SellerAction, captureH as SellerAction, composer, i)
            6 -> SellerOverviewComposables.SellerOverviewContent(captureE as SellerOverviewContentState, captureA as SellerAction, captureB as SellerAction, captureC as SellerAction, captureD as SellerAction, captureF as SellerAction, captureG as SellerAction, captureH as SellerAction, composer, i)
            // captureA and captureH must be ComposableLambda instances; the other dialog arguments
            // may be null.
            7 -> Dialogs.AlertDialog(captureE as Function0<*>, captureA as ComposableLambda, captureB as Modifier?, captureC as Function2<*, *, *>?, captureD as Shape?, captureF as DialogColors?, captureG as DialogProperties?, captureH as ComposableLambda, composer, i)
            8 -> FeedbackScreens.FeedbackForm(captureA as ContentOption?, captureB as HelpfulOption?, captureC as Function1<*, *>, captureD as Function1<*, *>, captureE as String?, captureF as Function1<*, *>, captureG as Function0<*>, captureH as Function0<*>, composer, i)
            9 -> MyChronoComposables.BraceletForm(captureG as List<*>, captureH as List<*>, captureE as List<*>, captureA as List<*>, captureB as FormState, captureC as MyChronoAction, captureD as ActionCallback, captureF as Modifier?, composer, i)
            else -> SearchTaskComposables.SearchTaskScreen(captureE as SearchTaskViewModel, captureA as OpenUrlHandler, captureB as ItemClickHandler, captureC as MyChronoAction, captureD as ActionCallback, captureF as Function1<*, *>?, captureG as Function1<*, *>?, captureH as Function1<*, *>?, composer, i)
        }
        // Whatever the composable returns is discarded; invoke always returns Unit.
        return Unit
    }
}
