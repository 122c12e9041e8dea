package app.lorsanex

/**
 * What the watch scanner screen shows: nothing yet (the camera is to be opened), the camera on
 * top, the analysis of a captured image, or its result (TopMatch, AlternativeMatch, NoMatch).
 */
sealed class NormeVioState

/**
 * Before the camera is shown; the scanner opens it from here.
 */
data object IdleState : NormeVioState()

/**
 * While the camera is shown as a modal above the scanner.
 */
data object ActiveModal : NormeVioState()

/**
 * While a captured image is analysed.
 */
data object LoadingState : NormeVioState()
