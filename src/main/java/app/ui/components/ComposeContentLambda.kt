/*
 * Packs the arguments of eleven different calls into one class. A constructor stores them in kind,
 * payload, flags, changed and extra. invoke then casts payload and extra back to the types the
 * branch chosen by kind expects, and makes the call with the composer passed as the first
 * argument. The second argument is ignored and Unit is always returned. The four secondary
 * constructors differ only in parameter types and order, and each forwards to the primary one, so
 * only kind decides the branch.
 */
package app.ui.components

import app.consent.initial.ConsentActionFunction
import app.dispatch.AppUtilsKt
import app.displaymode.DisplayModeKt
import app.grid.LoadMoreGridKt
import app.labels.LabeledTextKt
import app.calvonor.UiComponentsKt
import app.lists.SwipeToEndListKt
import app.slots.ComposableSlot
import app.store.ComposeUtils
import app.todo.TodoComponentsKt
import app.watchlist.WatchListKt
import com.branerix.mobile.feature.consent.initial.ConsentConfigViewModel
import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.shared.Todo
import com.branerix.mobile.model.domain.ListingSummary
import com.branerix.mobile.model.util.ViewActionHandler
import com.branerix.mobile.viewcontroller.ViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Composable content lambda that forwards its captured arguments to one of several
 * composables, selected by [kind].
 */
class ComposeContentLambda private constructor(
    val kind: Int,
    val payload: Any?,
    val flags: Int,
    val changed: Int,
    val extra: Any?,
) : Function2<Any?, Any?, Any> {

    /**
     * Keeps model in payload and function in extra. Nothing is checked here, so a value whose type
     * does not fit the branch chosen by kind fails only at the cast in invoke.
     */
    constructor(flags: Int, model: ViewModel?, function: Function1<*, *>?, changed: Int, kind: Int) :
        this(kind, model, flags, changed, function)

    constructor(payload: Any?, flags: Int, slot: ComposableSlot?, changed: Int, kind: Int) :
        this(kind, payload, flags, changed, slot)

    /**
     * Note the swap: the Modifier goes into payload and the first parameter into extra. This
     * matches the branches that cast payload to Modifier, which are kinds 0, 1, 3 and 9.
     */
    constructor(extra: Any?, modifier: Modifier?, flags: Int, changed: Int, kind: Int) :
        this(kind, modifier, flags, changed, extra)

    constructor(payload: Any?, extra: Any?, flags: Int, changed: Int, kind: Int) :
        this(kind, payload, flags, changed, extra)

    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer
        when (kind) {
            0 -> {
                // Kinds 0, 1, 2, 8 and 9 set the low bit in flags and pass changed through
                // unchanged as the last argument. Kinds 3 to 7 and else do the reverse and pass
                // flags as a plain argument. Example: flags 6 becomes 6 or 1 = 7 before
                // updateChangedFlags.
                val updatedChanged = updateChangedFlags(flags or 1)
                ComposeUtils.ResourceIcon(
                    payload as Modifier,
                    extra as U0.j_2,
                    composer,
                    updatedChanged,
                    changed,
                )
            }

            1 -> {
                val updatedChanged = updateChangedFlags(flags or 1)
                // Argument order differs from kind 0: extra comes first here, then the Modifier
                // held in payload.
                android.support.v4.media.session.a_2.f(
                    extra as ListingSummary,
                    payload as Modifier,
                    composer,
                    updatedChanged,
                    changed,
                )
            }

            2 -> {
                val updatedChanged = updateChangedFlags(flags or 1)
                UiComponentsKt.FilterSheetContent(
                    payload as String,
                    extra as List<*>,
                    composer,
                    updatedChanged,
                    changed,
                )
            }

            3 -> {
                // Here changed gets the low bit, and flags is passed as the second plain argument
                // of ModeToggleButton.
                val updatedChanged = updateChangedFlags(changed or 1)
                DisplayModeKt.ModeToggleButton(
                    payload as Modifier,
                    flags,
                    extra as Function1<Int, Unit>,
                    composer,
                    updatedChanged,
                )
            }

            4 -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                UiComponentsKt.ConsentConfigScreen(
                    flags,
                    payload as ConsentConfigViewModel,
                    extra as ConsentActionFunction,
                    composer,
                    updatedChanged,
                )
            }

            5 -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                // Same shape as kind 4, but payload must be the settings package's
                // ConsentConfigViewModel, a different class from the one kind 4 casts to.
                AppUtilsKt.ConsentSettingsScreen(
                    flags,
                    payload as com.branerix.mobile.feature.consent.settings.ConsentConfigViewModel,
                    extra as ConsentActionFunction,
                    composer,
                    updatedChanged,
                )
            }

            6 -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                // Kinds 6 and 7 share one argument layout: payload, then flags, then a no-argument
                // callback taken from extra.
                LoadMoreGridKt.loadMoreGrid(
                    payload as e0.G_2,
                    flags,
                    extra as () -> Unit,
                    composer,
                    updatedChanged,
                )
            }

            7 -> {
                val updatedChanged = updateChangedFlags(changed or 1)
                SwipeToEndListKt.SwipeToEndList(
                    payload as app.ui.lambdas.E_2,
                    flags,
                    extra as () -> Unit,
                    composer,
                    updatedChanged,
                )
            }

            8 -> {
                val updatedChanged = updateChangedFlags(flags or 1)
                LabeledTextKt.showTextWithAction(
                    payload as String,
                    extra as Function2<Composer, Int, Unit>,
                    composer,
                    updatedChanged,
                    changed,
                )
            }

            9 -> {
                val updatedChanged = updateChangedFlags(flags or 1)
                // Like kind 1, extra goes first and the Modifier from payload second.
                TodoComponentsKt.ItemHeader(
                    extra as Todo,
                    payload as Modifier,
                    composer,
                    updatedChanged,
                    changed,
                )
            }

            else -> {
                // Reached for every kind other than 0 to 9, so an out-of-range kind still calls
                // WatchListItem and fails only if payload is not a Model.
                val updatedChanged = updateChangedFlags(changed or 1)
                WatchListKt.WatchListItem(
                    payload as Model,
                    flags,
                    extra as ViewActionHandler<*>,
                    composer,
                    updatedChanged,
                )
            }
        }
        return Unit
    }
}
