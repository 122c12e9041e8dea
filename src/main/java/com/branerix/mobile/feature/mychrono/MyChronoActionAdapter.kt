@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.feature.favorite.notepad.NotepadController
import com.branerix.mobile.feature.favorite.searchtasks.SearchTasksController
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.Watch
import app.listing.edit.Content as ScopeOfDeliveryState
import app.listing.edit.CalvoNorViewModel as ScopeOfDeliveryViewModel
import kotlin.jvm.functions.Function1

/**
 * Forwards a single callback argument to the handler selected by [caseIndex].
 * Returns [Unit].
 */
class MyChronoActionAdapter(
    val caseIndex: Int,
    private val receiver: Any,
) : Function1<Any?, Any> {

    /** The form of a bound method reference: only the receiver and the case are kept. */
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, caseIndex: Int) :
        this(caseIndex, receiver)

    /**
     * p1 is cast to the type the chosen case expects, so a mismatched argument throws
     * ClassCastException. Every case ends at the Unit return below.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            22 -> {
                val scopeOfDelivery = p1 as ScopeOfDelivery
                (receiver as ScopeOfDeliveryViewModel).run {
                    val state = stateFlow
                    // The scope of delivery is applied only when the current state is a
                    // ScopeOfDeliveryState.
                    val currentState = state.value as? ScopeOfDeliveryState
                    when (currentState) {
                        null -> {}
                        is ScopeOfDeliveryState -> {
                            state.value = ScopeOfDeliveryState(scopeOfDelivery)
                        }
                    }
                }
            }
            25 -> {
                (receiver as NotepadController).onFavoriteClicked(p1 as Watch)
            }
            else -> {
                (receiver as SearchTasksController).onFavoriteClicked(p1 as Watch)
            }
        }
        // Every index other than 22 and 25 falls to the SearchTasksController branch above.
        return Unit
    }
}
