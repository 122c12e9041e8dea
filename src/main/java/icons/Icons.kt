package icons

import androidx.compose.ui.graphics.vector.ImageVector

val InfoIcon: ImageVector get() = app.ui.icons.InfoIcon
val ChevronRightIcon: ImageVector get() = app.ui.icons.ChevronRightIcon
val CheckoutIcon: ImageVector by lazy { app.ui.icons.IconFactory(2).invoke() as ImageVector }
val MessagesIcon: ImageVector get() = app.ui.icons.EnvelopeIcon
val SettingsIcon: ImageVector by lazy { app.ui.icons.IconProvider(19).invoke() as ImageVector }
val SupportIcon: ImageVector by lazy { app.ui.icons.IconProvider(23).invoke() as ImageVector }
/** The rating sign, shown with a dealer's references. */
val referencesIcon: ImageVector by lazy { app.ui.icons.IconProvider(10).invoke() as ImageVector }
