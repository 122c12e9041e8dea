/*
 * Packs the arguments for one of two composables into a function object that takes a Composer and
 * flags, so the call can be made again later. Each secondary constructor fixes the case id, and
 * invoke reads it to choose the target. The same fields feed both calls, but in different argument
 * positions.
 */
package app.callbacks

import helpers.renderSocialLoginSection
import androidx.compose.runtime.Composer
import selling.SellOrDismissBar
import androidx.compose.runtime.updateChangedFlags

// Re-invokes the sell/dismiss bar or the social login section with the captured arguments
// and changed flags.
class DialogContentLambda private constructor(
    val caseId: Int,
    val flagOne: Boolean,
    val flagTwo: Boolean,
    val bits: Int,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Case 0 comes only from the constructor that takes bits before the actions, and case 1
        // only from the one that takes the actions before bits, because the primary constructor is
        // private.
        when (caseId) {
            0 -> {
                // Setting bit 0 marks the call as forced under Compose's changed-flag convention;
                // for example, changedBits 0b100 becomes 0b101 before it goes through
                // updateChangedFlags.
                val i =
                    updateChangedFlags(
                        changedBits or 0b1,
                    )
                SellOrDismissBar(
                    bits,
                    i,
                    primaryAction,
                    secondaryAction,
                    composer,
                    flagOne,
                    flagTwo,
                )
            }

            else -> {
                // In this branch the forced flag is built from bits, and changedBits is passed on
                // unaltered as the second flag argument.
                val i =
                    updateChangedFlags(
                        bits or 0b1,
                    )
                renderSocialLoginSection(
                    i,
                    changedBits,
                    primaryAction,
                    secondaryAction,
                    composer,
                    flagOne,
                    flagTwo,
                )
            }
        }
    }

    constructor(
        flagOne: Boolean,
        flagTwo: Boolean,
        bits: Int,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        changedBits: Int,
    ) : this(
        0,
        flagOne,
        flagTwo,
        bits,
        primaryAction,
        secondaryAction,
        changedBits,
    )

    constructor(
        flagOne: Boolean,
        flagTwo: Boolean,
        primaryAction: () -> Unit,
        secondaryAction: () -> Unit,
        bits: Int,
        changedBits: Int,
    ) : this(
        1,
        flagOne,
        flagTwo,
        bits,
        primaryAction,
        secondaryAction,
        changedBits,
    )
}
