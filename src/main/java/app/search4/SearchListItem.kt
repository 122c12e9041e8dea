package app.search4

/**
 * One row of the suggestion list under the search field.
 */
interface SearchListItem
