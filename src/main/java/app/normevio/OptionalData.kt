package app.normevio

/**
 * A section of a custom item's optional data that the user opens for editing.
 */
sealed interface OptionalData
