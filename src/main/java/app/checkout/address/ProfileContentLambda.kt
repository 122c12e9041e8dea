/*
 * Wraps one of three composable calls as a Function2 of Composer and flags, chosen by which
 * constructor built it. Each constructor stores its arguments in the same general fields and fixes
 * kind: 0 for the provider-list content, 1 for LabeledContent and 2 for UserActionContent. invoke
 * reads kind, casts the fields back to the types that constructor stored, and runs the matching
 * call with the given Composer.
 */
package app.checkout.address

import androidx.compose.runtime.Composable
import app.ui.components3.UserActionContent
import app.quavador.ObdaLiaActionHandler
import datepicker.ItemSize
import datepicker.LabeledContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

public class ProfileContentLambda : Function2<Composer, Int, Unit> {
    public val kind: Int
    public val modifier: Modifier
    /**
     * owner, message, closed and editing hold the payload, color, action handler and flags of
     * whichever constructor ran, and their real types depend on kind.
     */
    public val owner: Any
    public val message: Long
    public val closed: Any
    public val editing: Int

    public constructor(modifier: Modifier, payload: List<ThirdPartyBindingProvider>, color: Long, onAction: Function1<ThirdPartyBindingPayload, Unit>, flags: Int) {
        this.kind = 0
        this.modifier = modifier
        this.owner = payload
        this.message = color
        this.closed = onAction
        this.editing = flags
    }

    public constructor(payload: Function2<Composer, Int, Unit>, color: Long, onAction: x0.a_2, flags: Int) {
        this.kind = 1
        // This form takes no modifier, so the field is filled from Modifier. The kind 1 branch in
        // invoke never reads it.
        val emptyModifier = Modifier
        val itemSize = ItemSize
        this.modifier = emptyModifier
        this.owner = payload
        this.message = color
        this.closed = onAction
        this.editing = flags
    }

    public constructor(payload: ObdaLiaActionHandler, color: Long, onAction: ProxyActionHandler, modifier: Modifier, flags: Int) {
        this.kind = 2
        this.owner = payload
        this.message = color
        this.closed = onAction
        this.modifier = modifier
        this.editing = flags
    }

    // Renders the composable selected by the constructor that was used.
    public override operator fun invoke(p1: Composer, p2: Int) {
        // The casts below hold only because kind and the field types are set together in one
        // constructor. Fields filled any other way would make these casts throw
        // ClassCastException.
        when (kind) {
            0 -> {
                // editing or 1 sets bit 0 of the stored flags before updateChangedFlags adjusts
                // them. For example, stored flags of 6 become 7 and flags of 7 stay 7.
                val restart: @Composable () -> Unit = {
                    P.e_2.F(modifier, owner as List<ThirdPartyBindingProvider>, message, closed as Function1<ThirdPartyBindingPayload, Unit>)
                }
                (restart as (Composer?, Int) -> Unit)(p1, updateChangedFlags(editing or 1))
            }
            1 -> {
                val restart: @Composable () -> Unit = {
                    LabeledContent(owner as Function2<Composer, Int, Unit>, message, closed as x0.a_2)
                }
                (restart as (Composer?, Int) -> Unit)(p1, updateChangedFlags(editing or 1))
            }
            else -> {
                val restart: @Composable () -> Unit = {
                    UserActionContent(owner as ObdaLiaActionHandler, message, closed as ProxyActionHandler, modifier)
                }
                (restart as (Composer?, Int) -> Unit)(p1, updateChangedFlags(editing or 1))
            }
        }
    }
}
