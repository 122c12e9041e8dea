package e0

/** The scope in which a lazy grid item's span is computed. */
typealias A_2 = androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
