package lazylist

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Lazy columns called with an explicit composer. */
object ListContent {
    /**
     * A lazy column of [content]. Each set bit of [defaults] (bit 0 for the modifier up to bit 7
     * for [userScrollEnabled]) keeps that argument's default instead of the one passed.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(
        modifier: Modifier?,
        state: LazyListState?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        verticalArrangement: Arrangement.Vertical?,
        horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<LazyListScope, Unit>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val list: @Composable () -> Unit = {
            val reverse = if (defaults and 8 != 0) false else reverseLayout
            LazyColumn(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                state = if (defaults and 2 != 0 || state == null) rememberLazyListState() else state,
                contentPadding = if (defaults and 4 != 0 || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = reverse,
                verticalArrangement = if (defaults and 16 != 0 || verticalArrangement == null) {
                    if (reverse) Arrangement.Bottom else Arrangement.Top
                } else {
                    verticalArrangement
                },
                horizontalAlignment = if (defaults and 32 != 0 || horizontalAlignment == null) Alignment.Start else horizontalAlignment,
                flingBehavior = if (defaults and 64 != 0 || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (defaults and 128 != 0) true else userScrollEnabled,
                content = content,
            )
        }
        (list as (Composer, Int) -> Unit)(composer, 0)
    }
}
