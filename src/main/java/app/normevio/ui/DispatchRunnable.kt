package app.normevio.ui

import android.graphics.Rect

/**
 * Runs one of several unrelated actions chosen by kind. The target must have the type that kind
 * casts to, or run throws ClassCastException.
 */
class DispatchRunnable(
    val target: Any,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as ScannerResultView).run {
                val altView = alternatives
                // adapt offset according to altView's bounds
                val visibleRect = Rect()
                getDrawingRect(visibleRect)
                val top = altView.y
                val bottom = altView.y + altView.height
                var offset = 0
                // Scrolls only when exactly one edge of the alternatives list is outside the
                // drawing rect. For example, with a visible area of 100..900 and the list at
                // 950..1200, offset is 300. When both edges are in or both are out, offset stays
                // 0.
                if (visibleRect.top > top && visibleRect.bottom > bottom) {
                    // if only the top is not visible
                    offset = (top - visibleRect.top).toInt()
                } else if (visibleRect.top < top && visibleRect.bottom < bottom) {
                    // if only the bottom is not visible
                    offset = (bottom - visibleRect.bottom).toInt()
                }
                smoothScrollBy(0, offset)
            }
        }
    }
}
