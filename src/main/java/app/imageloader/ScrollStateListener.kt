/*
 * A scroll listener whose behaviour is chosen by kind; scroll offsets are ignored for every kind.
 */
package app.imageloader

import androidx.recyclerview.widget.RecyclerView

// Kind 0 tracks whether an InterceptingRecyclerView is scrolling.
class ScrollStateListener(private val owner: Any, private val kind: Int) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (kind) {
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (kind) {
            0 -> {
                val listHost = owner as InterceptingRecyclerView
                // Both dragging and settling count as scrolling; only the idle state clears the
                // flag.
                val newIsScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                listHost.scrolling = newIsScrolling
            }
        }
    }
}
