/*
 * Installs a press detector on this pointer input scope; for every press that detectTapGestures
 * reports, it runs the handler CollectSuspendLambda builds from onDragStart.
 */
package app.search

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import app.prefs.UiCallback
import app.ui.components.CollectSuspendLambda

internal suspend fun PointerInputScope.PointerDragCoroutine(onDragStart: UiCallback) {
    detectTapGestures(onPress = CollectSuspendLambda(onDragStart, null, 1) as suspend PressGestureScope.(Offset) -> Unit)
}
