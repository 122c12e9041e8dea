package icons

import androidx.compose.ui.graphics.vector.ImageVector

val InfoIcon: ImageVector get() = app.ui.icons.InfoIcon
val ChevronRightIcon: ImageVector get() = app.ui.icons.ChevronRightIcon
