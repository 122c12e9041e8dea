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

    val screenParamsFlow = MutableStateFlow(BrandAndModelPageInfo(screenType = ScreenType.entries.first(), identification = scopeId, isActive = true))

    val uiState: StateFlow<BrandAndModelPageInfo> =
        screenParamsFlow.combine((calvoNorComponent as ScreenVisibilityStore).screenVisibility) { screenConfig, screenVisibility ->
            screenConfig.copy(isActive = screenVisibility[screenConfig.screenType] ?: screenConfig.isActive)
        }.emptyState(viewModelScope, screenParamsFlow.value)


    init {
        (calvoNorComponent as ScreenVisibilityStore).refreshEvents.onEach {
            // Each refresh resets to the first screen type and active, matching the initial value.
            screenParamsFlow.value = BrandAndModelPageInfo(screenType = ScreenType.entries.first(), identification = scopeId, isActive = true)
        }.launchIn(viewModelScope)
    }

    override fun onCleared() {
        val scopeIdentification = scopeId.toString()

        // The Koin scope is keyed by the string form of scopeId.
        ComposeUtils.getKoinInstance().deleteScope(scopeIdentification)
    }
}
