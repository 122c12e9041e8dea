/*
 * Callback bound to a SearchField by kind: 0 sends the current text to onEnter, 1 clears the text
 * and schedules kind 2 after a delay, and any other kind focuses the EditText and asks the input
 * method to show the keyboard.
 */
package app.ui6

import android.content.Context
import android.view.inputmethod.InputMethodManager
import ui.postDelayed2

class SearchFieldAction(private val owner: SearchField, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> owner.onEnter?.invoke(owner.edit.text.toString())
            1 -> {
                owner.edit.setText("")
                postDelayed2(1, SearchFieldAction(owner, 2))
            }
            else -> {
                owner.edit.requestFocus()
                val inputMethodManager =
                    owner.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(owner.edit, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }
}
