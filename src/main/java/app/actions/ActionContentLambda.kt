/*
 * Redraws one of two composables with the captured detail data and action callback: caseIndex 0
 * calls ListingSection, and every other index calls WatchItemCard.
 */
package app.actions

import app.messenger.MessengerDetailData
import app.ui.ListingSection
import app.widgets.WatchItemCard
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/** Recomposition lambda for the composables that show [data] with an action callback. */
class ActionContentLambda(
    val data: MessengerDetailData,
    val onAction: Function1<*, *>,
    val changedFlags: Int,
    val caseIndex: Int,
) : Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, ignored: Int) {
        // The stored flags get their lowest bit set and pass through updateChangedFlags; the Int
        // that Compose hands to invoke is never read.
        val changed = updateChangedFlags(changedFlags or 1)
        when (caseIndex) {
            0 -> ListingSection(
                data,
                onAction as (Any?) -> Unit,
                composer,
                changed
            )
            else -> WatchItemCard(data, onAction as (Any?) -> Unit, composer, changed)
        }
    }
}
