package app.descriptionedit

/**
 * What the description editor shows: nothing yet, the loaded description, or the load's error.
 */
interface ViewStateContent

/** Before the description has loaded. */
data object EmptyState : ViewStateContent
