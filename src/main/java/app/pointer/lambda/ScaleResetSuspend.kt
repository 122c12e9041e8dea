/*
 * Animates the zoom state's scale back to the default of 1, suspending until finished.
 */
package app.pointer.lambda

class ScaleResetSuspend(val state: ZoomState) {
    suspend fun run() {
        state.scale.animateTo(DEFAULT_SCALE)
    }
}
