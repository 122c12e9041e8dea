package widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.PopupWindow

/**
 * A popup shown below its anchor view; a layout listener shows and updates it while the anchor is
 * visible and dismisses it otherwise.
 */
open class ListPopup(context: Context, @JvmField val anchorView: View) : PopupWindow(context) {
    /** The anchor's visible part on screen, filled on each layout pass. */
    @JvmField val visibleRect = Rect()

    fun show() {
        if (!isShowing) showAsDropDown(anchorView)
    }
}
