/*
 * Handles one pointer gesture. It waits for a first press and reports it through onPressed. It
 * then runs TapTimeoutSuspend over the following events, sharing the last change and a tap flag
 * with it through Ref holders. A press held past the long-press timeout is not treated as a tap.
 * When confirmation is required and a tap occurred, a second press within the double-tap timeout
 * starts a zoom, handled by the DispatchLambda pointer branch. onCancel runs on both normal exits.
 */
package app.pointer.lambda

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

import app.chrono.ui.ComposeHelpers
import app.pointer.lambda.TapTimeoutSuspend

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

class TapGestureSuspendLambda(
    private val onPressed: Function0<Unit>,
    private val requireConfirm: Boolean,
    private val onCancel: Function0<Unit>,
    private val onAction: DoubleTapZoomHandler,
) {

    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val down = scope.awaitFirstDown(requireUnconsumed = false)
        onPressed.invoke()
        // Ref holders let the event-processing callback update these values, which are read again
        // after processing ends.
        val lastEventRef = Ref.ObjectRef<PointerInputChange>()
        lastEventRef.element = down
        val upHolder = Ref.BooleanRef()
        upHolder.element = true
        val gesture = GestureTracker(scope.viewConfiguration.touchSlop)
        val timeoutScope = TapTimeoutSuspend(gesture, onAction, upHolder, lastEventRef, 8)
        ComposeHelpers.processPointerEvents(scope, timeoutScope)
        // A press held longer than the long-press timeout does not count as a tap
        val duration = lastEventRef.element.uptimeMillis - down.uptimeMillis
        // For example, a press down at 1000 ms with its last change at 1600 ms lasts 600 ms. With
        // a 500 ms timeout, that is not a tap.
        if (duration > scope.viewConfiguration.longPressTimeoutMillis) {
            upHolder.element = false
        }
        // No confirmation step, or no tap, ends the gesture here.
        if (!requireConfirm || !upHolder.element) {
            onCancel.invoke()
            return
        }
        val up = lastEventRef.element
        // Wait for a second press within the double-tap timeout, then track it as a zoom gesture
        val secondDown = scope.withTimeoutOrNull(
            scope.viewConfiguration.doubleTapTimeoutMillis,
            AwaitSecondDown(up, null)
        )
        if (secondDown != null) {
            val zoomTracker = GestureTracker(scope.viewConfiguration.touchSlop)
            // DispatchLambda branch 0 casts onAction to a four-argument zoom callback, so onAction
            // must implement that function type.
            ComposeHelpers.processPointerEvents(scope, DispatchLambda(zoomTracker, 0, onAction))
        }
        onCancel.invoke()
    }
}
