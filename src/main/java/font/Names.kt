/*
 * Gives Compose's font style, weight, family and synthesis classes short names in this package.
 */
package font

typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
