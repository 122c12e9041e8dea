/*
 * Composable lambda that draws the PayPal logo across the full width with a small end padding,
 * choosing one of two drawables by color scheme; Color.Unspecified keeps the drawable's own colors
 * untinted.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.icons.AppIcon
import app.theme2.isLightScheme
import com.branerix.mobile.R

val PayPalLogoContent: @Composable (String) -> Unit = {
    val painter =
        if (isLightScheme()) {
            painterResource(R.drawable.logo_paypal_line_white_h56)
        } else {
            painterResource(R.drawable.logo_paypal_line_h56)
        }

    AppIcon(
        painter,
        "PayPal Logo",
        Modifier.fillMaxWidth(1f).padding(end = 4.dp),
        tint = Color.Unspecified,
    )
}
