/*
 * Maps one ObdaLia.ActionButton to a control by its kind, choosing the translation key, the
 * callback and whether anything is shown. Buy, suggest-offer and auction clicks go to
 * onBuyButtonClicked with the button, and checkout clicks go to onCheckoutButtonClicked.
 * Request-a-watch and reserved call their no-argument callbacks. Some kinds render only while
 * enabled; others render in a disabled state.
 */
package app.checkout.infobox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.response.ActionButton
import localization.LocalTranslations
import app.ui.helpers.expression
import app.ui.icons.CardIcon
import app.ui.icons.PayPalIcon
import app.ui.text.ClickableText
import app.ui.trusted.TrustedActionButton
import app.ui.trusted.TrustedButton
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun showActionButton(
    modifier: Modifier,
    actionButton: ObdaLia.ActionButton,
    onNotificationButtonClicked: () -> Unit,
    onNewRequestClicked: () -> Unit,
    onBuyButtonClicked: (ObdaLia.ActionButton) -> Unit,
    onCheckoutButtonClicked: (ObdaLia.ActionButton) -> Unit,
) {
    // The enabled flag sets the enabled state of rendered controls and, for several kinds, decides
    // whether anything is drawn at all.
    actionButton.also { button ->
        val isEnabled = button.enabled

        // Kinds not listed here fall to the else branch and render nothing.
        when (button.kind) {
            ObdaLia.ActionButtonKind.BUY -> {
                // A missing icon and NONE both give null, so BuyButtonContent draws the label
                // alone.
                val icon = button.icon?.let {
                    when (it) {
                        ObdaLia.ActionButtonIcon.PAYPAL -> PayPalIcon
                        ObdaLia.ActionButtonIcon.CARD -> CardIcon
                        ObdaLia.ActionButtonIcon.NONE -> null
                    }
                }
                TrustedButton(
                    onClick = { onBuyButtonClicked(button) },
                    modifier = modifier,
                    isEnabled = isEnabled,
                ) {
                    BuyButtonContent(icon, button)
                }
            }
            ObdaLia.ActionButtonKind.SUGGEST_OFFER -> {
                // When disabled, no control is emitted for this kind, so the slot stays empty.
                if (isEnabled) {
                    ActionButton(
                        text = LocalTranslations.current.expression("details.button.suggest-offer"),
                        onClick = { onBuyButtonClicked(button) },
                        modifier = modifier,
                    )
                }
            }
            ObdaLia.ActionButtonKind.REQUEST_A_WATCH -> {
                // A missing button text shows as empty clickable text, and the disabled state is
                // passed through instead of hiding the control.
                ClickableText(
                    text = button.text ?: "",
                    onClick = onNewRequestClicked,
                    modifier = modifier,
                    isEnabled = isEnabled,
                )
            }
            ObdaLia.ActionButtonKind.RESERVED -> {
                ActionButton(
                    text = if (isEnabled) {
                        LocalTranslations.current.expression("details.button.reserved.activate")
                    } else {
                        LocalTranslations.current.expression("details.button.reserved.isActivated")
                    },
                    onClick = onNotificationButtonClicked,
                    modifier = modifier,
                    isEnabled = isEnabled,
                )
            }
            ObdaLia.ActionButtonKind.AUCTION -> {
                if (isEnabled) {
                    ActionButton(
                        text = LocalTranslations.current.expression("details.button.auction"),
                        onClick = { onBuyButtonClicked(button) },
                        modifier = modifier,
                    )
                }
            }
            ObdaLia.ActionButtonKind.CHECKOUT -> {
                if (isEnabled) {
                    // Checkout shows only while enabled, like auction, and passes the button to
                    // onCheckoutButtonClicked.
                    TrustedActionButton(
                        text = LocalTranslations.current.expression("details.button.checkoutStatus"),
                        onClick = { onCheckoutButtonClicked(button) },
                        modifier = modifier,
                    )
                }
            }
            else -> Unit
        }
    }
}
