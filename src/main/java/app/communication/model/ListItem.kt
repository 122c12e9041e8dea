package app.communication.model

/**
 * One row of the messenger overview list: a communication or the PCA banner.
 */
sealed interface ListItem
