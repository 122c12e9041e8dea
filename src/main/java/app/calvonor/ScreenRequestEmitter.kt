package app.calvonor

import kotlinx.coroutines.CoroutineScope

/** Forwards the requested screen type to the listing-edit component's screen type events. */
class ScreenRequestEmitter(
    val controller: CalvoNorSessionController,
    val screenType: ScreenType,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Cast throws unless the component is a ScreenVisibilityStore; emit suspends until every
     * subscriber receives it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (controller.calvoNorComponent as ScreenVisibilityStore).screenTypeEvents.emit(screenType)
    }
}
