package e0

/** The scope in which a lazy grid item's span is computed. */
typealias A_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/** Grid span helpers. */
object n_2 {
    /** The span of an item that takes [span] cells of its line. */
    fun a(span: Int): androidx.compose.foundation.lazy.grid.GridItemSpan =
        androidx.compose.foundation.lazy.grid.GridItemSpan(span)
}

/** The span that an item's span lambda returns. */
fun d_2(span: androidx.compose.foundation.lazy.grid.GridItemSpan): androidx.compose.foundation.lazy.grid.GridItemSpan = span
