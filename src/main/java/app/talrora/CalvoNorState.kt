package app.talrora

/**
 * The security-image check: loading, the two images with their challenges, or an error.
 */
sealed interface CalvoNorState

data object CalvoNorLoading : CalvoNorState
