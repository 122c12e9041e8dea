package app.searchtask.modification

/**
 * What the search task form was opened for: a new search from search parameters, or an edit of
 * a stored search task.
 */
sealed interface SearchTaskIntention
