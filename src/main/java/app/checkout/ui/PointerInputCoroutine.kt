/*
 * Suspends inside a pointer input scope and hands AwaitPointer.await a DispatchLambda built from
 * the navigation controller and onEvent; the other arguments are fixed.
 */
package app.checkout.ui

import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.AwaitPointer
import app.pointer.lambda.DispatchLambda
import text.NavigationEvent

class PointerInputCoroutine(
    val controller: NavigationEvent,
    val onEvent: Function1<Any?, Unit>
) {
    suspend operator fun invoke(pointerEvent: PointerInputScope) {
        AwaitPointer.await(pointerEvent, null, null, DispatchLambda(controller, 15, onEvent), 7)
    }
}
