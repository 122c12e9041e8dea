/*
 * Builds the funnel's view state by combining a local screen-parameter flow with the visibility
 * map held by the component. The component must be a ScreenVisibilityStore, or the casts throw.
 * Each refresh event from that store replaces the local parameters with the next screen type,
 * marked as processing. When the view model is cleared, it deletes the Koin scope whose id is the
 * string form of scopeId.
 */
package app.calvonor

import androidx.lifecycle.viewModelScope
import app.store.ComposeUtils
import app.toolbar.emptyState
import com.branerix.mobile.viewcontroller.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CalvoNorSessionController(
    val scopeId: Long,
    val calvoNorComponent: CalvoNorComponent
) : BaseViewModel() {

    val screenParamsFlow = MutableStateFlow(CalvoNorViewState(screenType = ScreenType.entries.first(), listingId = scopeId, isProcessing = true))

    /**
     * The map entry for the current screen type wins. With no entry the local flag stays, so a
     * newly entered screen reads as processing until its entry is set.
     */
    val uiState: StateFlow<CalvoNorViewState> =
        screenParamsFlow.combine((calvoNorComponent as ScreenVisibilityStore).screenVisibility) { screenConfig, screenVisibility ->
            screenConfig.copy(isProcessing = screenVisibility[screenConfig.screenType] ?: screenConfig.isProcessing)
        }.emptyState(viewModelScope, screenParamsFlow.value)


    init {
        (calvoNorComponent as ScreenVisibilityStore).refreshEvents.onEach {
            // A section's save refreshes the flow: it goes on to the next section (the last one stays), busy until that
            // section has loaded; back steps to the previous one (CalvoNorController.backPressed).
            val screenType = screenParamsFlow.value.screenType
            screenParamsFlow.value = CalvoNorViewState(screenType = ScreenType.entries.getOrElse(screenType.ordinal + 1) { screenType }, listingId = scopeId, isProcessing = true)
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        val scopeIdentification = scopeId.toString()

        ComposeUtils.getKoinInstance().deleteScope(scopeIdentification)
    }
}
