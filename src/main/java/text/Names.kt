/*
 * Gives Compose's TextStyle a second name, TextStyle2.
 */
package text

typealias TextStyle2 = androidx.compose.ui.text.TextStyle
