package app.tracking

/**
 * UI state while the categories are loading.
 */
data object RootScope : CategoryNode()
