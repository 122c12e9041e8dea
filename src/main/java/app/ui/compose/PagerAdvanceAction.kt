package app.ui.compose

import androidx.compose.foundation.pager.PagerState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Scrolls the pager to the next page, or runs the finish callback when not advancing.
public class PagerAdvanceAction(
    @JvmField val advance: Boolean,
    @JvmField val pagerState: PagerState,
    @JvmField val onFinish: Function0<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each launch runs this body once; the scroll is the only suspension point.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        if (advance) {
            // Targets the page after the current one, so page 2 scrolls to 3. No upper bound
            // is checked here.
            val nextPage = pagerState.currentPage + 1
            pagerState.animateScrollToPage(nextPage)
        } else {
            // When not advancing, the finish callback runs at once and no scroll happens.
            onFinish.invoke()
        }
    }
}
