/*
 * Four constructors each set kind to a value from 0 to 3 and store their arguments in the same
 * generic slots, in orders that differ by kind. invoke switches on kind and casts each slot back
 * to the type that kind's constructor accepted. The casts line up only because kind and the slot
 * contents are always set together in a single constructor. The composer and the int passed to
 * invoke are not read.
 */
package app.listing.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import app.ui.common.ComposeLocalDependencies
import country.CountryFlagLabel
import helpers.renderSocialLoginButton
import app.ui.options.OptionClickAction
import provider.ProvideDependencies
import selection.OptionItem

// Re-invokes one of several composables with the arguments captured at construction.
class ContentLambda : Function2<Composer, Int, Unit> {

    /**
     * Selects the branch in invoke; value 3 reaches the else branch.
     */
    private val kind: Int

    /**
     * firstArg and secondArg hold different types per kind: Modifier and String for kind 0, String
     * and Function0 for kind 1, OptionClickAction and Modifier for kind 2, and dependencies and
     * ComposableLambda for kind 3.
     */
    private val firstArg: Any?

    private val secondArg: Any?

    private val intArg0: Int

    private val intArg1: Int

    private val boolArg: Boolean

    constructor(firstArg: Modifier, secondArg: String, boolArg: Boolean, intArg0: Int, intArg1: Int) {
        this.kind = 0
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.boolArg = boolArg
        this.intArg0 = intArg0
        this.intArg1 = intArg1
    }

    /**
     * In this constructor the Int goes into intArg0, which invoke passes as the second argument of
     * renderSocialLoginButton.
     */
    constructor(firstArg: String, intArg0: Int, boolArg: Boolean, secondArg: Function0<Unit>, intArg1: Int) {
        this.kind = 1
        this.firstArg = firstArg
        this.intArg0 = intArg0
        this.boolArg = boolArg
        this.secondArg = secondArg
        this.intArg1 = intArg1
    }

    /**
     * Unlike kind 0, the Modifier here is stored in secondArg and the action in firstArg.
     */
    constructor(intArg0: Int, boolArg: Boolean, firstArg: OptionClickAction, secondArg: Modifier, intArg1: Int) {
        this.kind = 2
        this.intArg0 = intArg0
        this.boolArg = boolArg
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.intArg1 = intArg1
    }

    constructor(firstArg: ComposeLocalDependencies, boolArg: Boolean, secondArg: ComposableLambda, intArg0: Int, intArg1: Int) {
        this.kind = 3
        this.firstArg = firstArg
        this.boolArg = boolArg
        this.secondArg = secondArg
        this.intArg0 = intArg0
        this.intArg1 = intArg1
    }

    /**
     * Each cast matches the types set by the constructor for that kind. Adding a kind means adding
     * both a constructor and a branch with matching slot types.
     */
    override fun invoke(composer: Composer, i: Int) {
        when (kind) {
            0 -> CountryFlagLabel(firstArg as Modifier, secondArg as String, boolArg)
            1 -> renderSocialLoginButton(firstArg as String, intArg0, boolArg, secondArg as Function0<Unit>)

            2 -> OptionItem(intArg0, boolArg, firstArg as OptionClickAction, secondArg as Modifier)

            else -> ProvideDependencies(firstArg as ComposeLocalDependencies, boolArg, secondArg as ComposableLambda)

        }
    }
}
