package app.search4

/**
 * An earlier or a popular search that can be run again from the history list.
 */
interface SearchHistoryEntry
