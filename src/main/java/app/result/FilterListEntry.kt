package app.result

/**
 * A pill of the filter search: a selected filter value, shown or updating.
 */
interface FilterListEntry
