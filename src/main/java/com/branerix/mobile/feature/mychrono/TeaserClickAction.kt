/*
 * TeaserClickAction wraps a teaser callback as a no-argument action, so a click handler can fire
 * it with the stored teaser.
 */
package com.branerix.mobile.feature.mychrono

import com.branerix.mobile.model.api.response.Teaser
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

class TeaserClickAction(
    val callback: Function1<Teaser, Unit>,
    val teaser: Teaser,
    val caseIndex: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Both branches pass the same teaser, so caseIndex does not change what the callback
        // receives.
        when (caseIndex) {
            // Teaser open click
            0 -> {
                callback.invoke(teaser)
            }

            // Teaser close click
            else -> callback.invoke(teaser)
        }
    }
}
