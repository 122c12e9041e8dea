/*
 * Keeps one visibility flag per screen type in a state flow, and relays refresh and screen-type
 * requests through shared flows without replay.
 */
package app.calvonor

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class ScreenVisibilityStore : CalvoNorComponent {

    val screenVisibility: MutableStateFlow<Map<ScreenType, Boolean>> = MutableStateFlow(LinkedHashMap())

    val refreshEvents: MutableSharedFlow<Unit> = MutableSharedFlow()

    override val screenTypeEvents: MutableSharedFlow<ScreenType> = MutableSharedFlow()

    override fun setScreenVisible(screenType: ScreenType, isVisible: Boolean) {
        // Adding an entry builds a new map, so the state flow emits; an existing key is
        // overwritten.
        screenVisibility.value = screenVisibility.value + (screenType to isVisible)
    }

    override suspend fun emitRefresh() {
        refreshEvents.emit(Unit)
    }
}
