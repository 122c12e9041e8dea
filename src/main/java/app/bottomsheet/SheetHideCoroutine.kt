/*
 * Animates the sheet's anchor state to Hidden, starting from its last recorded drag velocity.
 */
package app.bottomsheet

import androidx.compose.foundation.gestures.animateTo

suspend fun hideSheet(sheetState: Certificate2) {
    sheetState.anchorState.animateTo(
        BaseViewController.Hidden, sheetState.anchorState.lastVelocity)
}
