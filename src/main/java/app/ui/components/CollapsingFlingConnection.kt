/*
 * Routes vertical scroll deltas through a shared ScrollOffsetState. Negative y before scrolling
 * and positive y after it go to consumeScroll, and the returned amount is reported with x set to
 * zero.
 */
package app.ui.components

import geometry.OffsetValue
import nestedscroll.ScrollDeltaConnection
import offsets.OffsetFactory

/** Lets the collapsing header take upward scroll before its content and downward scroll after it. */
class CollapsingFlingConnection(
    @JvmField val collapsingState: ScrollOffsetState
) : ScrollDeltaConnection {

    override fun beforeScroll(source: Int, available: Long): Long {
        // For example, available y of -30 with consumeScroll returning -12 reports (0, -12). A
        // return of 0 gives OffsetValue.zero.
        return if (OffsetValue.y(available) < 0f) {
            val delta = collapsingState.consumeScroll(OffsetValue.y(available))
            if (delta == 0f) OffsetValue.zero else OffsetFactory.offsetOf(0f, delta)
        } else {
            OffsetValue.zero
        }
    }

    override fun afterScroll(consumed: Long, available: Long, source: Int): Long {
        // The consumed argument is ignored, and only the remaining y decides whether anything is
        // offered.
        return if (OffsetValue.y(available) > 0f) {
            val delta = collapsingState.consumeScroll(OffsetValue.y(available))
            if (delta == 0f) OffsetValue.zero else OffsetFactory.offsetOf(0f, delta)
        } else {
            OffsetValue.zero
        }
    }
}
