/*
 * Turns a ClearableEditText into a callback that takes a View, which it ignores.
 */
package app.ui.clear

import android.view.View
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText

class ClearableEditTextAction(
    private val editText: ClearableEditText,
    private val kind: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // Kind 1 runs onClick, and any value other than 0 or 1 runs onButtonClick.
        when (kind) {
            // Only reads the callback; it is not invoked here.
            0 -> editText.onClick
            1 -> editText.onClick()
            else -> editText.onButtonClick()
        }
    }
}
