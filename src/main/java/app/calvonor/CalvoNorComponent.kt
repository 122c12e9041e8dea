package app.calvonor

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The state that the screens of one listing edit share, held in the Koin scope of that listing:
 * which screens are busy, the refresh events and the screen type events.
 */
interface CalvoNorComponent {
    val screenTypeEvents: MutableSharedFlow<ScreenType>

    fun setScreenVisible(screenType: ScreenType, isVisible: Boolean)

    suspend fun emitRefresh()
}
