/*
 * Runs one of two side effects, chosen by the constructor that built the instance. The first
 * reports the current sort criterion of an items list, together with a NormeVioType, through a
 * callback. The second brings a DealerState in line with a target refreshing flag, a threshold and
 * an offset. It launches DealerEffect in the state's coroutine scope when the position must move.
 */
package app.lifecycle

import app.messenger.contracts.ItemsListContent
import app.messenger.contracts.ItemsListState
import app.messenger.contracts.ShowSortCriterion
import app.model.shared.NormeVioType
import app.ui.components4.DealerEffect
import app.ui.components4.DealerState
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class ScrollEffect : Function0<Any> {

    val caseIndex: Int
    val flag: Boolean
    val state: Any
    val onAction: Any
    val extra: Serializable

    constructor(or: Boolean, st: ItemsListState, cb: (ShowSortCriterion) -> Unit, typ: NormeVioType) {
        caseIndex = 0
        flag = or
        state = st
        onAction = cb
        extra = typ
    }

    constructor(state: DealerState, flag: Boolean, onAction: Ref.FloatRef, extra: Ref.FloatRef) {
        caseIndex = 1
        this.state = state
        this.flag = flag
        this.onAction = onAction
        this.extra = extra
    }

    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                val itemsListState = state as ItemsListState
                val onAction = onAction as (ShowSortCriterion) -> Unit
                val extra = extra as NormeVioType
                // Nothing is reported while flag is true, or while the list state is not
                // ItemsListContent.
                if (!flag && itemsListState is ItemsListContent) {
                    val sort = itemsListState.sortCriterion
                    onAction(ShowSortCriterion(sort, extra))
                }
                return Unit
            }
            else -> {
                val ave = state as DealerState
                val ng = onAction as Ref.FloatRef
                val eg = extra as Ref.FloatRef
                val animated = ave.isRefreshing()
                val q = ave.scope
                val offset = ave.refreshOffset
                // When the refreshing status differs from flag, the state is updated, the pull
                // distance is cleared and DealerEffect is launched toward the current offset if
                // flag is true, or toward 0 otherwise. The offset used here is read before it is
                // replaced below.
                if (animated != flag) {
                    ave.refreshing.value = flag
                    ave.pullDistance.value = 0.0f
                    val result = if (flag) offset.value else 0.0f
                    q.launch(block = DealerEffect(ave, result, null))
                }
                // The threshold is copied on every invocation, whether or not anything else
                // changed.
                ave.thresholdPx.value = ng.element
                val eo = eg.element
                // The offset is replaced only when it differs, and a move toward it is launched
                // only while refreshing. For example, offset 0 with element 48 while refreshing
                // launches DealerEffect toward 48.
                if (offset.value != eo) {
                    offset.value = eo
                    val refreshing = ave.isRefreshing()
                    if (refreshing) {
                        q.launch(block = DealerEffect(ave, eo, null))
                    }
                }
                return Unit
            }
        }
    }
}
