/*
 * Captures the arguments of one of two composable calls and runs that call again with the Composer
 * given to invoke. The constructor taking modifier first sets kind 1, and the one taking items
 * first sets kind 0.
 */
package app.checkout.ui

import app.compose.DealerBadgeViews
import app.ui.compose5.ComposeHelpers
import modifier.Modifier2
import runtime.Composer
import runtime.updateChangedFlags

class BadgeErrorLambda private constructor(
    val kind: Int,
    val modifier: Modifier2,
    val items: List<Any>,
    val flags: Int,
    val changedBits: Int
) : Function2<Composer, Int, Unit> {
    constructor(modifier: Modifier2, items: List<Any>, flags: Int, changedBits: Int) : this(1, modifier, items, flags, changedBits)

    constructor(items: List<Any>, modifier: Modifier2, flags: Int, changedBits: Int) : this(0, modifier, items, flags, changedBits)

    override fun invoke(composer: Composer, changed: Int) {
        // kind 0 redraws the error list, kind 1 the dealer badges
        when (kind) {
            // Each branch sets the low bit on only one changed word: flags for ErrorSlideOut,
            // changedBits for renderDealerBadges. The changed parameter of invoke is not read.
            0 -> ComposeHelpers.ErrorSlideOut(updateChangedFlags(flags or 1), changedBits, modifier, items, composer)
            else -> DealerBadgeViews.renderDealerBadges(flags, updateChangedFlags(changedBits or 1), modifier, items, composer)
        }
    }
}
