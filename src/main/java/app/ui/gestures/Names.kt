/*
 * Gives the Compose text selection colours class the short name n0_2.
 */
package app.ui.gestures

typealias n0_2 = androidx.compose.foundation.text.selection.TextSelectionColors
