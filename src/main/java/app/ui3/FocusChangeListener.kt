package app.ui3

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.ui6.SearchField
import app.units.dpToPx
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText

/**
 * The target is a SearchField, whatever the kind; the cases of kinds 0 (TextFieldColors),
 * 1 (FocusAwareField) and 2 (ClearableEditText), which nothing constructs, are in
 * FocusChangeListenerUnused.kt. A mismatched target throws ClassCastException on the first focus
 * change.
 */
class FocusChangeListener(
    val target: Any,
    val kind: Int,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (kind) {
            else -> {
                with(target as SearchField) {
                    if (hasFocus) {
                        onRequestFocus?.invoke()
                    }
                    refreshTrailingIcon()
                }
            }
        }
    }
}
