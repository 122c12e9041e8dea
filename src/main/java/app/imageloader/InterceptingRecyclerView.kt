/*
 * A RecyclerView that makes its own interception decisions. A down event during a scroll can stop
 * the scroll and claim the gesture. A move along an axis the layout manager cannot scroll is left
 * to the children. A ScrollStateListener added in init keeps the scrolling flag in step with the
 * scroll state that onInterceptTouchEvent reads.
 */
package app.imageloader

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class InterceptingRecyclerView(
    ctx: Context,
    attrs: AttributeSet?,
    defStyle: Int,
) : RecyclerView(ctx, attrs, defStyle) {

    init {
        // Registered at construction so that scrolling reflects every scroll state change from the
        // first one.
        super.addOnScrollListener(ScrollStateListener(this, 0))
    }

    /**
     * Position of the last down event, used as the origin for measuring move direction.
     */
    private var downX = 0f
    private var downY = 0f

    internal var scrolling = false

    /**
     * When true, moves along an axis the layout cannot scroll still reach RecyclerView's own
     * interception.
     */
    var allowCrossAxialTouches = false

    /**
     * When true, the interrupting down event is passed to super as an up event instead of being
     * intercepted outright.
     */
    var wrapDownByUp = false

    var interruptScrollByUpEvent = true

    final override fun addOnScrollListener(listener: OnScrollListener) {
        super.addOnScrollListener(listener)
    }

    final override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return layoutManager?.let { layoutManager ->
            val action = e.actionMasked
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = e.x
                    downY = e.y

                    // A touch down during a scroll stops it, optionally passed on as an up event.
                    if (interruptScrollByUpEvent && scrolling) {
                        stopScroll()

                        if (wrapDownByUp) {
                            // A copy is changed so the original event stays intact; the copy is
                            // recycled once super has answered.
                            val event = MotionEvent.obtain(e)
                            event.action = MotionEvent.ACTION_UP
                            val ret = super.onInterceptTouchEvent(event)
                            event.recycle()
                            ret
                        } else {
                            // Returning true claims the gesture, so children never see the touch
                            // that stopped the scroll.
                            true
                        }
                    } else {
                        super.onInterceptTouchEvent(e)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val eventX = e.x
                    val eventY = e.y
                    val dx = Math.abs(eventX - downX)
                    val dy = Math.abs(eventY - downY)
                    // Direction is the dominant axis since the down event: dx 10 and dy 30 count
                    // as vertical, so canScrollVertically decides.
                    val isScrollVertical = if (dy > dx) {
                        layoutManager.canScrollVertically()
                    } else {
                        layoutManager.canScrollHorizontally()
                    }

                    // Otherwise false leaves the gesture to the children, as with a horizontal
                    // swipe in a vertical-only list.
                    if (allowCrossAxialTouches || isScrollVertical || scrolling) {
                        super.onInterceptTouchEvent(e)
                    } else {
                        false
                    }
                }

                else -> {
                    super.onInterceptTouchEvent(e)
                }
            }
        } ?: super.onInterceptTouchEvent(e)
    }
}
