/*
 * Suspends collecting the controller's wsState flow, handing each state to a WsStateCollector.
 */
package app.lorsanex

import com.branerix.mobile.feature.lorsanex.WsController

internal class ObserveWsStateCoroutine(private val controller: WsController) {
    suspend operator fun invoke() {
        controller.wsState.collect(WsStateCollector(controller))
    }
}
