package lazylist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** The receiver of a lazy list's content, where its items are added. */
typealias ItemListScope = LazyListScope

/**
 * Adds [count] items: [key] and [contentType] map an index to the item's key and content type
 * (no key keeps items by position), and [itemContent] is the compiled composable content of one
 * item.
 */
@Suppress("UNCHECKED_CAST")
fun ItemListScope.addItems(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) {
    items(
        count,
        key as ((Int) -> Any)?,
        contentType as (Int) -> Any?,
        itemContent as @Composable LazyItemScope.(Int) -> Unit,
    )
}
