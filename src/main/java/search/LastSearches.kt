package search

/** The header of the recent searches in the suggestion list; it offers clearing them. */
data object LastSearches
