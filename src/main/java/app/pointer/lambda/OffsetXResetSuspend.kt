/*
 * Animates the zoom state's horizontal offset back to zero, suspending until finished.
 */
package app.pointer.lambda

class OffsetXResetSuspend(val state: ZoomState) {
    suspend fun run() {
        state.offsetX.animateTo(0F)
    }
}
