/*
 * Adds the sheet window to the window manager before animating to Expanded, then collects
 * sheetState.events with an ObserverAction holding onShown.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.animateTo

suspend fun showSheet(sheetWindow: SheetWindow, sheetState: Certificate2, onShown: Function0<Unit>) {
    sheetWindow.windowManager.addView(sheetWindow, sheetWindow.windowParams)
    sheetState.anchorState.animateTo(
        BaseViewController.Expanded, sheetState.anchorState.lastVelocity)
    sheetState.events.collect(ObserverAction(0, onShown))
}
