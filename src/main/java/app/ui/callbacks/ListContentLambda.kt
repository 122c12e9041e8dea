/*
 * Holds the arguments of a list-rendering composable call so the Compose runtime can replay that
 * call when its scope restarts. Each instance captures a modifier, a list of items, the caller's
 * change flags and a kind code. invoke passes these back to one target composable picked by kind.
 * The three-argument constructor fixes kind at 0, so instances built with it always render the
 * status list.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.AwardsSection
import app.obdevik.DealerBadges
import app.certificate.ui.CertificateDetailComposables
import helpers.UiHelpers
import app.checkout.infobox.PaymentTypesSection

// Recomposition callback for composables that render a list, chosen by kind.
class ListContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector for invoke. Kinds 0 to 4 each have a branch, and any other value falls
     * through to the watchmaker notes composable.
     */
    val kind: Int
    val modifier: Modifier?
    val items: List<*>
    /**
     * Change bits from the original call. invoke ORs in 1, setting the lowest bit, which Compose
     * treats as a forced recomposition. updateChangedFlags then adapts the result for the
     * restarted call.
     */
    val changed: Int

    constructor(modifier: Modifier?, items: List<*>, changed: Int, kind: Int) {
        this.kind = kind
        this.modifier = modifier
        this.items = items
        this.changed = changed
    }

    constructor(items: List<*>, modifier: Modifier?, changed: Int) {
        kind = 0
        this.items = items
        this.modifier = modifier
        this.changed = changed
    }

    /**
     * Called by the runtime with the active composer. The cast is to a non-null type, so a null or
     * foreign composer throws.
     */
    override fun invoke(composer: Any?, changedValue: Any?): Any? {
        val currentComposer = composer as Composer
        when (kind) {
            0 -> UiHelpers.StatusList(updateChangedFlags(changed or 1), modifier, items, currentComposer)
            1 -> DealerBadges.DealerBadgesSection(updateChangedFlags(changed or 1), modifier, items, currentComposer)
            2 -> DealerBadges.DealerBadgesSection(updateChangedFlags(changed or 1), modifier, items, currentComposer)
            3 -> PaymentTypesSection.showPaymentTypes(updateChangedFlags(changed or 1), modifier, items, currentComposer)
            4 -> AwardsSection.awardsSection(updateChangedFlags(changed or 1), modifier, items, currentComposer)
            else -> CertificateDetailComposables.WatchmakerNotes(updateChangedFlags(changed or 1), modifier, items, currentComposer)
        }
        return Unit
    }
}
