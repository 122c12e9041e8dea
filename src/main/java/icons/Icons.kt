package icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.unit.dp

val InfoIcon: ImageVector get() = app.ui.icons.InfoIcon
val ChevronRightIcon: ImageVector get() = app.ui.icons.ChevronRightIcon
val CheckoutIcon: ImageVector by lazy { app.ui.icons.IconFactory(2).invoke() as ImageVector }
val MessagesIcon: ImageVector get() = app.ui.icons.EnvelopeIcon
val SettingsIcon: ImageVector by lazy { app.ui.icons.IconProvider(19).invoke() as ImageVector }
val SupportIcon: ImageVector by lazy { app.ui.icons.IconProvider(23).invoke() as ImageVector }
/** The rating sign, shown with a dealer's references. */
val referencesIcon: ImageVector by lazy { app.ui.icons.IconProvider(10).invoke() as ImageVector }
/** The picture of a listing that has none: a plain placeholder, one solid circle. */
val WatchPlaceholderIcon: ImageVector by lazy {
    ImageVector.Builder("WatchPlaceholder", 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes("M12,2a10,10 0 1,0 0,20a10,10 0 1,0 0,-20z"), fill = SolidColor(Color.Gray))
        .build()
}
