// Cases of FocusChangeListener that nothing in the code constructs; kept out of the build.
package app.ui3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.units.dpToPx
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText

/**
 * kind picks which of three focus reactions onFocusChange runs, and any other value does nothing.
 */
private class FocusChangeListenerUnused(val kind: Int) {
    fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            0 -> {
                with(target as TextFieldColors) {
                    applyState(currentState())
                }
            }
            1 -> {
                // Losing focus also deactivates the field and clears isDirty, after onFocusUpdated
                // has already seen the new isFocused.
                with(target as FocusAwareField) {
                    isFocused = hasFocus
                    onFocusUpdated()

                    if (!hasFocus) {
                        setActive(false)
                        isDirty = false
                    }
                }
            }
            2 -> {
                with(target as ClearableEditText) {
                    if (hasFocus) {
                        // The keyboard is requested only when focus is gained. The safe cast skips
                        // the request when the service is missing or of another type.
                        context.getSystemService(Context.INPUT_METHOD_SERVICE).let { it as? InputMethodManager }?.let { imm ->
                            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                        }
                    }

                    onRequestFocus()
                    onFocusChanged(hasFocus)

                    // The clear button shows only while the field is focused and has text. Focused
                    // with "ab" gives VISIBLE, and focused but empty gives GONE.
                    val isVisible = if (hasFocus && !text.isNullOrEmpty()) View.VISIBLE else View.GONE
                    clearButton.visibility = isVisible

                    // Focus widens the right padding from 15 to 44 dp, both converted with dpToPx,
                    // while the left padding stays at 15 dp.
                    val hPaddingRight = if (hasFocus) 44 else 15
                    dpToPx(15).let { left ->
                        edit.setPadding(left, 0, dpToPx(hPaddingRight), 0)
                    }
                }
            }
        }
    }
}
