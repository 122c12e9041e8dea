/*
 * Replays one of two composables with the two stored lambdas and the stored flags whenever it is
 * invoked as a Function2. mode picks SectionComposables.labelIconLayout or
 * ListingTabs.adsAndSalesTabs.
 */
package app.compose.tabs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2
import listings.ListingTabs

// Mode 0 lays out a tab's text and icon slots, any other mode the ads and sales tabs.
class TabbedContent(
    adsTabContent: ComposableLambda,
    val salesTabContent: Function2<Composer, Int, Any?>,
    val changedFlags: Int,
    val mode: Int,
) : Function2<Composer, Int, Unit> {
    val adsTabContent: Function2<Composer, Int, Any?> = adsTabContent

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        when (mode) {
            // Both branches cast the first lambda to ComposableLambda, and the else branch also
            // casts the second, which must then be a ComposableLambda. The stored flags get their
            // lowest bit set before updateChangedFlags.
            0 ->
                SectionComposables.labelIconLayout(
                    adsTabContent as ComposableLambda,
                    salesTabContent,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )

            else ->
                ListingTabs.adsAndSalesTabs(
                    adsTabContent as ComposableLambda,
                    salesTabContent as ComposableLambda,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
        }
    }
}
