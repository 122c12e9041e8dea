/*
 * Animates the sheet to Hidden from its last drag velocity, and only afterwards calls onHidden.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.animateTo

suspend fun hideAndDismiss(sheetState: Certificate2, onHidden: Function0<Unit>) {
    sheetState.anchorState.animateTo(
        BaseViewController.Hidden, sheetState.anchorState.lastVelocity)
    onHidden()
}
