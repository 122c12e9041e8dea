/*
 * Re-exports the app's close icon under this package.
 */
package vectors

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * A getter, so each read returns the app's icon.
 */
val CloseIcon: ImageVector get() = app.ui.icons.CloseIcon
