/*
 * Makes Compose's TextDecoration type available under this package.
 */
package app.brush

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
