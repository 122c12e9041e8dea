/*
 * A suspending action that marks the price screen hidden in the view model's visibility store.
 */
package app.presets

import app.calvonor.ScreenType
import app.calvonor.ScreenVisibilityStore
import kotlinx.coroutines.CoroutineScope

/** Hides the price screen of the edit flow. */
class SelectPriceSort(private val viewModel: PriceEditViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Throws ClassCastException when calvoNorComponent is not a ScreenVisibilityStore.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.calvoNorComponent as ScreenVisibilityStore).setScreenVisible(ScreenType.Price, false)
    }
}
