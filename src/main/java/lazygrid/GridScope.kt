package lazygrid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable

/** The receiver of a lazy grid's content, where its items are added. */
typealias GridScope = LazyGridScope

/**
 * Adds [count] items: [key], [span] and [contentType] map an index to the item's key, span and
 * content type (null takes the grid's defaults), and [itemContent] is the compiled composable
 * content of one item.
 */
@Suppress("UNCHECKED_CAST")
fun GridScope.addItems(count: Int, key: Function1<*, *>?, span: Function2<*, *, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        span as (LazyGridItemSpanScope.(Int) -> GridItemSpan)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyGridItemScope.(Int) -> Unit,
    )
}
