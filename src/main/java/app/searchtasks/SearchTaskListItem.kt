package app.searchtasks

/**
 * One row of the saved searches list: a search task or a teaser.
 */
interface SearchTaskListItem
