/*
 * Submits a search from the keyboard: an Enter key-down or the Done action passes the field's text
 * to onEnter, then drops focus from the editor.
 */
package app.ui.clear

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.branerix.mobile.controls.LocalizedEditText
import com.branerix.mobile.legacystyleguide.molecules.ClearableEditText

class SearchEditorActionListener(
    private val editText: ClearableEditText,
    private val editorView: LocalizedEditText
) : TextView.OnEditorActionListener {
    override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            editText.onEnter(editText.text ?: "")
            editorView.clearFocus()
        }
        // False reports the action as unhandled, so the editor's default handling still runs.
        return false
    }
}
