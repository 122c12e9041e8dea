// Cases of ScrollStateListener that nothing in the code constructs; kept out of the build.
package app.imageloader

import androidx.recyclerview.widget.RecyclerView

private class ScrollStateListenerUnused(private val owner: Any, private val kind: Int) {

    fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only kind 1 reacts, and any other kind leaves each scroll without effect.
        when (kind) {
            1 -> {
                val xOffset = recyclerView.computeHorizontalScrollOffset()
                val yOffset = recyclerView.computeVerticalScrollOffset()
                val scrollBar = owner as z2.i_2
                scrollBar.apply {
                    val verticalExtent = s.computeVerticalScrollRange()
                    // t is true only when the vertical scroll range exceeds r and r is at least a.
                    t = r.let { verticalDragRange ->
                        verticalExtent - verticalDragRange > 0 && verticalDragRange >= a
                    }
                    val horizontalExtent = s.computeHorizontalScrollRange()
                    // u follows the same rule for the horizontal range against q.
                    u = q.let { horizontalDragRange ->
                        horizontalExtent - horizontalDragRange > 0 && horizontalDragRange >= a
                    }
                    val canScrollVertical = t
                    // When neither direction can scroll, f(0) is called unless v is already 0.
                    if (!canScrollVertical && !u) {
                        if (v != 0) {
                            f(0)
                        }
                    } else {
                        if (canScrollVertical) {
                            val verticalHeight = r.toFloat()
                            // For example, with r 200, a range of 1000 and an offset of 300, l =
                            // (100 + 300) * 200 / 1000 = 80 and k = min(200, 40000 / 1000) = 40,
                            // where k uses integer division.
                            l = ((verticalHeight / 2.0f + yOffset) * verticalHeight / verticalExtent).toInt()
                            k = minOf(r, r * r / verticalExtent)
                        }
                        if (u) {
                            val horizontalWidth = q.toFloat()
                            o = ((horizontalWidth / 2.0f + xOffset) * horizontalWidth / horizontalExtent).toInt()
                            n = minOf(q, q * q / horizontalExtent)
                        }
                        // f(1) is called only while v is 0 or 1, and any other value of v is left
                        // as it is.
                        if (v == 0 || v == 1) {
                            f(1)
                        }
                    }
                }
            }
        }
    }
}
