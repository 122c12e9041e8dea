/*
 * On every global layout pass, sets the boolean state to whether the strip below the window's
 * visible display frame is taller than 15% of the root view's height.
 */
package app.filter.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState

class KeyboardVisibilityListener(
    private val view: View,
    private val keyboardState: MutableState<Boolean>
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rect = android.graphics.Rect()
        view.getWindowVisibleDisplayFrame(rect)
        val screenHeight = view.rootView.height
        val keypadHeight = screenHeight - rect.bottom
        // For example, a 2000 px root with a frame bottom of 1400 leaves 600 px, which exceeds
        // 300, so the state becomes true.
        keyboardState.value = if (keypadHeight > screenHeight * 0.15) {
            true
        } else {
            false
        }
    }
}
