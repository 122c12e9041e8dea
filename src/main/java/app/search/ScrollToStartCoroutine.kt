/*
 * Scrolls to offset 0 by the negated current offset, so at value 240 it calls scrollBy(-240f).
 */
package app.search

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ScrollToStartCoroutine(scrollState: ScrollState) {
    scrollState.scrollBy((0 - scrollState.value).toFloat())
}
