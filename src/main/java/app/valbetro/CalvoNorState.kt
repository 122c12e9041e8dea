package app.valbetro

/**
 * The listing's condition check as the screen shows it.
 */
sealed interface CalvoNorState

data object IdleState : CalvoNorState
