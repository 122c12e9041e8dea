package search

/** The header of the popular searches in the suggestion list. */
data object PopularSearches
