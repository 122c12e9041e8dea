package app.imageloader

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

/**
 * Invokes [onDone] when Enter is pressed or the IME "done" action is triggered.
 */
internal class EditorActionListener : TextView.OnEditorActionListener {
    /**
     * Must be assigned before the first editor action, or lateinit access throws.
     */
    lateinit var onDone: () -> Unit

    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // && binds tighter than ||, so Enter needs a non-null key-down event, while
        // IME_ACTION_DONE needs no event.
        return if (
            event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            onDone()
            true
        } else {
            false
        }
    }
}
