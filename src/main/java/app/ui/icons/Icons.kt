package app.ui.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.Icon

/** The close cross. */
val CloseIcon: ImageVector by lazy { IconFactory(4).invoke() as ImageVector }

/** The information sign. */
val InfoIcon: ImageVector by lazy { IconFactory(17).invoke() as ImageVector }

/** The envelope of a mail. */
val EnvelopeIcon: ImageVector by lazy { IconFactory(21).invoke() as ImageVector }

/** The arrow that points forward, to the right. */
val ChevronRightIcon: ImageVector by lazy { IconFactory(11).invoke() as ImageVector }

/** The payment sign, shown for a bank transfer. */
val PaymentMethodIcon: ImageVector by lazy { IconProvider(1).invoke() as ImageVector }

/** The image with an upload arrow. */
val AddImageIcon: ImageVector by lazy { IconProvider(27).invoke() as ImageVector }

/** An icon of the style guide, [size] square, tinted with the current content colour unless a [tint] is given. */
@Composable
fun AppIcon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: Dp = 24.dp,
) {
    Icon(imageVector, contentDescription, modifier, tint, size)
}

/** The same for a painter, such as a drawable resource. */
@Composable
fun AppIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    size: Dp = 24.dp,
) {
    androidx.compose.material3.Icon(painter, contentDescription, modifier.size(size), tint)
}

/** The tip sign of the image upload's tips; the built icon sets have no icon of its own for it: the information sign. */
val TipIcon: ImageVector get() = InfoIcon
