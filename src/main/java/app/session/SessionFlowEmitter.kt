/*
 * Suspending call that emits Unit into the tracker's events flow.
 */
package app.session

class SessionFlowEmitter(val tracker: SessionEventSource) {
    suspend fun emit() {
        tracker.events.emit(Unit)
    }
}
