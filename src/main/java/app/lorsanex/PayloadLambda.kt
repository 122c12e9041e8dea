/*
 * Sets tracking payload prices from a NormeVioState: kinds 0 and 1 configure a
 * ScreenEventBuilder's payload through kind 2 or 3, which copy response.summary?.price from the
 * owner cast to NoMatch or TopMatch.
 */
package app.lorsanex

import app.di.ScreenEventBuilder
import app.di.PayloadBuilder
import kotlin.Unit
import kotlin.jvm.functions.Function1

class PayloadLambda(@JvmField val owner: NormeVioState, @JvmField val kind: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p1: Any?): Any? = when (this.kind) {

        0 -> {
            (p1 as ScreenEventBuilder).payload { PayloadLambda(owner, 2)(this) }
            Unit
        }

        1 -> {
            (p1 as ScreenEventBuilder).payload { PayloadLambda(owner, 3)(this) }
            Unit
        }

        // price becomes null when summary is null, and an owner of another subtype throws
        // ClassCastException.
        2 -> {
            (p1 as PayloadBuilder).price = (owner as NoMatch).response.summary?.price
            Unit
        }

        else -> {
            (p1 as PayloadBuilder).price = (owner as TopMatch).response.summary?.price
            Unit
        }
    }
}
