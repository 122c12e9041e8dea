/*
 * Animates the zoom state's vertical offset back to zero, suspending until finished.
 */
package app.pointer.lambda

class OffsetYResetSuspend(val state: ZoomState) {
    suspend fun run() {
        state.offsetY.animateTo(0f)
    }
}
