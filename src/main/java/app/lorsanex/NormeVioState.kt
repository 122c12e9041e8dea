package app.lorsanex

/**
 * What the watch scanner screen shows: nothing yet, the camera on top, the analysis of a captured
 * image, or its result (TopMatch, AlternativeMatch, NoMatch).
 */
sealed class NormeVioState

/**
 * The camera: the scanner opens it from here unless it is shown already, and stays here while it
 * is shown (back from a result returns here).
 */
data object IdleState : NormeVioState()

/**
 * The scanner's first state, before its view exists; nothing is shown for it.
 */
data object ActiveModal : NormeVioState()

/**
 * While a captured image is analysed.
 */
data object LoadingState : NormeVioState()
