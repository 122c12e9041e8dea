/*
 * Runs in viewModelScope after each form event: it hides the Price screen in the shared component,
 * then has that component emit a refresh.
 */
package app.presets

import app.calvonor.ScreenType
import kotlinx.coroutines.CoroutineScope

class ClearPriceCoroutine(private val viewModel: PriceEditViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.calvoNorComponent.setScreenVisible(
            screenType = ScreenType.Price,
            isVisible = false,
        )
        viewModel.calvoNorComponent.emitRefresh()
    }
}
