package app.lifecycle

import app.model.shared.NormeVioType
import kotlin.math.abs
import lorsanex.ui.CollectionPagerState

class PagerStateSupplier(
    val pagerState: CollectionPagerState,
    val i: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (i) {
            // The current page is used as an index into the enum entries, so pages must follow the
            // declaration order of NormeVioType. A page past the last entry throws
            // IndexOutOfBoundsException.
            0 -> return NormeVioType.entries[pagerState.currentPage]

            1 -> return pagerState.currentPageOffsetFraction

            2 -> return pagerState.settledPage

            3 -> return pagerState.currentPage

            4 -> return pagerState.currentPageOffsetFraction

            5 -> return pagerState.currentPage

            6 -> {
                val d = pagerState
                // True only when the pager is off page 1 and the offset magnitude exceeds 0.8f.
                // For example, 0.85 or -0.85 on page 0 gives true.
                return d.currentPage != 1 &&
                    abs(d.currentPageOffsetFraction) > 0.8f
            }

            7 -> return pagerState.currentPage

            8 -> return pagerState.currentPage

            else -> return pagerState.currentPage
        }
    }
}
