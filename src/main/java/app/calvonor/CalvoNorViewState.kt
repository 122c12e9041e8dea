/*
 * Immutable view state with screen type, listing id and processing flag.
 */
package app.calvonor

data class CalvoNorViewState(val screenType: ScreenType, val listingId: Long, val isProcessing: Boolean)
