/*
 * Exposes the app's chevron-right icon under a shorter name.
 */
package icons

import androidx.compose.ui.graphics.vector.ImageVector

val ChevronRight: ImageVector get() = app.ui.icons.ChevronRightIcon
