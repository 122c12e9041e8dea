package listeners

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText

/**
 * Passes each change of the input's text to the field's onTextChanged, and shows the clear button
 * while there is text and the input holds focus.
 */
class ClearableTextWatcher(private val field: ClearableEditText) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        field.clearButton.isVisible = text.isNotEmpty() && field.edit.hasFocus()
        field.onTextChanged(text)
    }
}
