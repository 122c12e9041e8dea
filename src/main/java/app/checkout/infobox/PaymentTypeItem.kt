/*
 * Draws one payment-type badge: a 34 dp tall rounded chip whose border, padding, logo and label
 * depend on the enum constant. The modifier is built up in steps. The logo is chosen by the
 * constant's ordinal and, for most entries, by the system dark setting, and only Bankwire adds a
 * translated text label beside its logo.
 */
package app.checkout.infobox

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.branerix.mobile.model.api.response.ObdaLia
import app.theme2.AppTheme
import app.theme2.LocalColors
import app.theme2.LocalShapes
import app.theme2.LocalSpacing
import localization.LocalTranslations
import app.ui.icons.PaymentMethodIcon

@Composable
fun PaymentTypeItem(paymentType: ObdaLia.PaymentType) {
    AppTheme(false) {
        var modifier: Modifier = Modifier
            .height(34.dp)
            .clip(LocalShapes.current.small)
            .background(LocalColors.current.surface, LocalShapes.current.small)

        // Every type except Amex gets a 1 dp outline, and because the border comes after clip and
        // background it is drawn on the same rounded shape.
        if (paymentType != ObdaLia.PaymentType.Amex) {
            modifier = modifier.border(
                1.dp,
                LocalColors.current.outline,
                LocalShapes.current.small
            )
        }

        // Padding follows the border in the chain, so for Bankwire the spacing sits inside the
        // outline, between it and the logo and label.
        val defaultModifier = if (paymentType == ObdaLia.PaymentType.Bankwire) {
            modifier.padding(LocalSpacing.current.small)
        } else {
            modifier
        }

        Row(modifier = defaultModifier) {
            // Logos come in a dark and a light variant, chosen by enum position
            val iconPainter = when (paymentType.ordinal) {
                // isSystemInDarkTheme reads the device setting to pick the variant; ordinal 2 uses
                // one vector icon for both settings, and any ordinal outside 0 to 5 throws.
                0 -> if (isSystemInDarkTheme()) painterResource(2131231502) else painterResource(2131231501)
                1 -> if (isSystemInDarkTheme()) painterResource(2131231496) else painterResource(2131231495)
                2 -> rememberVectorPainter(PaymentMethodIcon)
                3 -> if (isSystemInDarkTheme()) painterResource(2131231498) else painterResource(2131231497)
                4 -> if (isSystemInDarkTheme()) painterResource(2131231490) else painterResource(2131231489)
                5 -> if (isSystemInDarkTheme()) painterResource(2131231492) else painterResource(2131231491)
                else -> throw NoWhenBranchMatchedException()
            }

            // The enum constant's name doubles as the accessibility description.
            Image(
                painter = iconPainter,
                contentDescription = paymentType.name,
                modifier = Modifier.align(Alignment.CenterVertically)
            )

            if (paymentType == ObdaLia.PaymentType.Bankwire) {
                Text(
                    text = LocalTranslations.current.translate("payment-method.bankwire"),
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = LocalSpacing.current.small)
                )
            }
        }
    }
}
