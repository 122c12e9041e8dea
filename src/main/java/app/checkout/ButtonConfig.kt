/*
 * Holds a button's label, enabled and uppercase flags, and optional icon.
 */
package app.checkout

import androidx.compose.ui.graphics.vector.ImageVector

data class ButtonConfig(
    val text: String,
    val enabled: Boolean,
    val uppercase: Boolean,
    val icon: ImageVector?
)
