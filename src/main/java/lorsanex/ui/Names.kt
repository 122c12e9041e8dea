package lorsanex.ui

/** Compose foundation's pager state. */
typealias PagerState = androidx.compose.foundation.pager.PagerState

/** The receiver of a pager's page content. */
typealias PagerScope = androidx.compose.foundation.pager.PagerScope

/** The pager of the collection's owned and followed pages. */
typealias CollectionPagerState = androidx.compose.foundation.pager.PagerState
