package formutils

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The form fields' shared pieces that the personal data labels call. */
object FormUtils {
    /** The icon that holds a form field's icon place, padded by [horizontalPadding] on both sides. */
    @Composable
    fun renderPlaceholderIcon(icon: ImageVector, contentDescription: String, horizontalPadding: Dp = 0.dp) {
        Icon(imageVector = icon, contentDescription = contentDescription, modifier = Modifier.padding(horizontal = horizontalPadding))
    }
}
