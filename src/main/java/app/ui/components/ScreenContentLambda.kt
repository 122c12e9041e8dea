/*
 * Holds the arguments of one of six composable calls and, when invoked with a Composer first,
 * makes that call. The private primary constructor stores a case number, a receiver, ten argument
 * slots and two bit words; only onModelUpdate is typed, as a Function1. Each public secondary
 * constructor fixes the case number and routes its typed parameters into slots. invoke casts the
 * slots back in the order the target expects, so a constructor and its branch must change
 * together. The second invocation argument is never read, and every path returns Unit.
 */
package app.ui.components

import app.callbacks.FormStateUpdater
import app.checkout.address.BirthdayAccessor
import com.branerix.mobile.feature.favorite.notepad.NotepadViewModel
import app.lifecycle.SwitchLambda
import app.search.ProductSearchWatchConfig
import app.search.SuggestionsState
import app.scan.LorsaNexTextConfiguration
import app.ui.preview.LorsaNexOtherProductClickHandler
import app.ui.preview.LorsaNexOtherProductValueHandler
import app.ui.screens2.ModuleFactory
import app.chrono.ui.ScreenHelpers
import app.browser.di.SellActionHandler
import app.normevio.bracelet.ReceiverActionInvoker
import app.favorite.notepad.FavouriteCallback
import app.favorite.notepad.SwipeCallback
import app.lanlaza.FeedHintItem
import app.lanlaza.FeedData
import app.lanlaza.FeedListing
import notepadscreen.NotepadScreen
import app.searchscreen.SearchScreen
import com.branerix.mobile.feature.mychrono.MyChronoActionAdapter
import com.branerix.mobile.feature.mychrono.MyChronoActionFunction
import com.branerix.mobile.feature.watchscannerresult.other.LorsaNexOtherProductViewModel
import kotlinx.datetime.LocalDate
import kotlin.ranges.IntRange
import kotlin.reflect.KProperty1
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * Recomposition callback shared by several composables; [caseId] selects which one is invoked again.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val caseId: Int,
    val receiver: Any?,
    val extra: Any?,
    val onModelUpdate: Function1<*, *>,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val arg5: Any?,
    val arg6: Any?,
    val arg7: Any?,
    val arg8: Any?,
    val arg9: Any?,
    val changedBits: Int,
    val defaultBits: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds case 1 (DateField). The extra slot is filled with the BirthdayAccessor object instead
     * of a caller value. FormStateUpdater has to be a Function1 subtype to fit the onModelUpdate
     * slot.
     */
    constructor(
        receiver: FormFieldRenderer,
        onModelUpdate: FormStateUpdater,
        arg2: Modifier,
        arg3: Function2<*, *, *>,
        arg4: PaddingValues,
        arg5: String,
        arg6: kotlinx.datetime.LocalDate,
        arg7: IntRange,
        arg8: Function1<*, *>,
        arg9: List<*>,
        changedBits: Int,
        defaultBits: Int
    ) : this(1, receiver, BirthdayAccessor, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Builds case 0 (NumberField). Here arg6 is a nullable Int, while the same slot holds a
     * LocalDate for case 1.
     */
    constructor(
        receiver: FormFieldRenderer,
        extra: KProperty1<*, *>,
        onModelUpdate: Function1<*, *>,
        arg2: Modifier,
        arg3: Function2<*, *, *>,
        arg4: PaddingValues,
        arg5: String,
        arg6: Int?,
        arg7: IntRange,
        arg8: Function1<*, *>,
        arg9: List<*>,
        changedBits: Int,
        defaultBits: Int
    ) : this(0, receiver, extra, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Builds case 2 (SuggestionsContent). Parameters are listed in the target's call order, not
     * slot order: arg5 and arg8 come before arg2, and invoke undoes the mapping by slot name.
     */
    constructor(
        receiver: app.search.SuggestionsState,
        extra: Function0<*>,
        arg5: String,
        arg8: app.search.ProductSearchWatchConfig,
        arg2: Y.C0_2,
        onModelUpdate: Function1<*, *>,
        arg3: Function0<*>,
        arg4: Function0<*>,
        arg6: Function0<*>,
        arg7: Function0<*>,
        arg9: Function0<*>,
        changedBits: Int,
        defaultBits: Int
    ) : this(2, receiver, extra, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Builds case 5, which invoke reaches through its else branch, so no literal 5 appears there.
     * extra receives a SwipeCallback, and onModelUpdate receives a FavouriteCallback.
     */
    constructor(
        receiver: NotepadViewModel,
        arg3: app.lifecycle.SwitchLambda,
        onModelUpdate: app.favorite.notepad.FavouriteCallback,
        arg8: MyChronoActionAdapter,
        extra: SwipeCallback,
        arg2: app.normevio.bracelet.ReceiverActionInvoker,
        arg4: app.favorite.notepad.FavouriteCallback,
        arg5: SwipeCallback,
        arg6: Function1<*, *>,
        arg7: Function0<*>,
        arg9: app.favorite.notepad.FavouriteCallback,
        changedBits: Int,
        defaultBits: Int
    ) : this(5, receiver, extra, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Builds case 3 (OtherProductContent). Six slots hold click handlers of the same type, so
     * swapping two of them still compiles but wires callbacks to the wrong positions.
     */
    constructor(
        receiver: LorsaNexOtherProductViewModel,
        extra: app.scan.LorsaNexTextConfiguration,
        arg2: app.ui.preview.LorsaNexOtherProductClickHandler,
        onModelUpdate: app.ui.preview.LorsaNexOtherProductValueHandler,
        arg3: app.lifecycle.SwitchLambda,
        arg4: app.ui.preview.LorsaNexOtherProductClickHandler,
        arg8: app.ui.preview.LorsaNexOtherProductValueHandler,
        arg5: app.ui.preview.LorsaNexOtherProductClickHandler,
        arg6: app.ui.preview.LorsaNexOtherProductClickHandler,
        arg7: app.ui.preview.LorsaNexOtherProductClickHandler,
        arg9: app.ui.preview.LorsaNexOtherProductClickHandler,
        changedBits: Int,
        defaultBits: Int
    ) : this(3, receiver, extra, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Builds case 4 (FeedGrid). The e0.G_2 receiver becomes FeedGrid's first argument rather than
     * a call receiver.
     */
    constructor(
        receiver: e0.G_2,
        extra: FeedData,
        arg2: FeedListing,
        arg3: FeedHintItem,
        arg4: Set<*>,
        onModelUpdate: SellActionHandler,
        arg8: MyChronoActionAdapter,
        arg5: MyChronoActionFunction,
        arg6: MyChronoActionAdapter,
        arg7: MyChronoActionAdapter,
        arg9: MyChronoActionFunction,
        changedBits: Int,
        defaultBits: Int
    ) : this(4, receiver, extra, onModelUpdate, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, changedBits, defaultBits)

    /**
     * Dispatches on caseId. Because the primary constructor is private, caseId is always one of 0
     * to 5, each fixed by one secondary constructor. That is why every cast below matches the type
     * its constructor stored.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                // p1 must be a Composer. Any other value throws ClassCastException before the
                // composable runs.
                val composer = p1 as Composer
                val receiver = receiver as FormFieldRenderer
                // Both bit words go through updateChangedFlags here, unlike LabelLambda, which
                // passes defaultBits raw. Only changedBits gets its lowest bit forced: for
                // example, changedBits 4 becomes 5, while defaultBits 4 is handed to
                // updateChangedFlags as 4.
                receiver.NumberField(
                    extra as KProperty1<*, *>,
                    onModelUpdate,
                    arg2 as Modifier,
                    arg3 as Function2<*, *, *>,
                    arg4 as PaddingValues,
                    arg5 as String,
                    arg6 as Int?,
                    arg7 as IntRange,
                    arg8 as Function1<*, *>,
                    arg9 as List<*>,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            // onModelUpdate is narrowed from its Function1 slot type back to FormStateUpdater,
            // which the case 1 constructor guarantees.
            1 -> {
                val composer = p1 as Composer
                val receiver = receiver as FormFieldRenderer
                receiver.DateField(
                    onModelUpdate as FormStateUpdater,
                    arg2 as Modifier,
                    arg3 as Function2<*, *, *>,
                    arg4 as PaddingValues,
                    arg5 as String,
                    arg6 as kotlinx.datetime.LocalDate,
                    arg7 as IntRange,
                    arg8 as Function1<*, *>,
                    arg9 as List<*>,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            // SuggestionsContent is called on SearchScreen, not on the receiver, so the
            // SuggestionsState goes in as its first argument. onModelUpdate is passed uncast, as
            // in case 0.
            2 -> {
                val composer = p1 as Composer
                val receiver = receiver as app.search.SuggestionsState
                SearchScreen.SuggestionsContent(
                    receiver,
                    extra as Function0<*>,
                    arg5 as String,
                    arg8 as app.search.ProductSearchWatchConfig,
                    arg2 as Y.C0_2,
                    onModelUpdate,
                    arg3 as Function0<*>,
                    arg4 as Function0<*>,
                    arg6 as Function0<*>,
                    arg7 as Function0<*>,
                    arg9 as Function0<*>,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            // onModelUpdate and arg8 both come back as value handlers. The other handler slots are
            // click handlers, except arg3, which is a SwitchLambda.
            3 -> {
                val composer = p1 as Composer
                val receiver = receiver as LorsaNexOtherProductViewModel
                ModuleFactory.OtherProductContent(
                    receiver,
                    extra as app.scan.LorsaNexTextConfiguration,
                    arg2 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    onModelUpdate as app.ui.preview.LorsaNexOtherProductValueHandler,
                    arg3 as app.lifecycle.SwitchLambda,
                    arg4 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    arg8 as app.ui.preview.LorsaNexOtherProductValueHandler,
                    arg5 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    arg6 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    arg7 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    arg9 as app.ui.preview.LorsaNexOtherProductClickHandler,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            // The cast to Set<*> checks only that arg4 is a Set; its element type is not verified.
            4 -> {
                val composer = p1 as Composer
                val receiver = receiver as e0.G_2
                ScreenHelpers.FeedGrid(
                    receiver,
                    extra as FeedData,
                    arg2 as FeedListing,
                    arg3 as FeedHintItem,
                    arg4 as Set<*>,
                    onModelUpdate as SellActionHandler,
                    arg8 as MyChronoActionAdapter,
                    arg5 as MyChronoActionFunction,
                    arg6 as MyChronoActionAdapter,
                    arg7 as MyChronoActionAdapter,
                    arg9 as MyChronoActionFunction,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
            else -> {
                // The else branch catches every value outside 0 to 4, but only the case 5
                // constructor leads here, so the cast to NotepadViewModel holds.
                val composer = p1 as Composer
                val receiver = receiver as NotepadViewModel
                NotepadScreen.NotepadContent(
                    receiver,
                    arg3 as app.lifecycle.SwitchLambda,
                    onModelUpdate as app.favorite.notepad.FavouriteCallback,
                    arg8 as MyChronoActionAdapter,
                    extra as SwipeCallback,
                    arg2 as app.normevio.bracelet.ReceiverActionInvoker,
                    arg4 as app.favorite.notepad.FavouriteCallback,
                    arg5 as SwipeCallback,
                    arg6 as Function1<*, *>,
                    arg7 as Function0<*>,
                    arg9 as app.favorite.notepad.FavouriteCallback,
                    composer,
                    updateChangedFlags(changedBits or 1),
                    updateChangedFlags(defaultBits)
                )
            }
        }
        // Unit is returned whichever branch ran, which satisfies the Any? result of Function2.
        return Unit
    }
}
