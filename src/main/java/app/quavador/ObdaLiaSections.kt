/*
 * Renders a details screen for an ObdaLia: the price, the optional shipping cost, the description
 * text and then its action buttons, over a background with a divider at the top. Buttons are
 * filtered and sorted once for each actionButtons value. When two or more remain they are shown
 * side by side in a row, one is shown at full width, and none are shown when the list is null or
 * empty. Each button's clicks are forwarded to the given ObdaLiaActionHandler.
 */
package app.quavador

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.infobox.showActionButton
import app.checkout.infobox.showPrice
import app.checkout.infobox.showShippingCost
import app.components.ButtonRow
import app.components.SectionDivider
import app.pointer.lambda.MaxContentWidth
import app.theme2.C24Themes
import app.theme2.PaletteHolder
import app.theme2.SpacingLocal
import com.branerix.mobile.model.api.response.ObdaLia
import java.util.Comparator

/**
 * A null description is shown as empty text, so the Text is still laid out without one.
 */
@Composable
private fun WatchDescription(
    details: ObdaLia,
    onUserAction: ObdaLiaActionHandler
) {
    // When a shipping cost is present, the shipping-cost view is shown above the description.
    if (details.shippingCost != null) {
        showShippingCost(details) { onUserAction.onShippingCostClick() }
    }
    Text(
        text = details.description ?: "",
        style = PaletteHolder.palette.current.smRegular
    )
}

@Composable
private fun DetailRow(
    modifier: Modifier,
    button: ObdaLia.ActionButton,
    onUserAction: ObdaLiaActionHandler
) {
    // Routes each action-button callback to the matching handler method; the two start callbacks
    // pass their argument on.
    showActionButton(
        modifier = modifier,
        button = button,
        onWatchOrHeartlistClick = { onUserAction.onWatchOrHeartlistClick() },
        onClick = { onUserAction.onActionButtonClick() },
        onStartFloatingController = { onUserAction.onStartFloatingController(it) },
        onStartJalnoRa = { onUserAction.onStartJalnoRa(it) },
    )
}

@Composable
fun ObdaLiaScreen(
    modifier: Modifier = Modifier,
    details: ObdaLia,
    onUserAction: ObdaLiaActionHandler
) {
    val spacing = SpacingLocal.current
    // Keyed on details.actionButtons, so filtering and sorting run again only when that list
    // changes; the result stays null when actionButtons is null.
    val buttons = remember(details.actionButtons) {
        // Drops PublicQuestions and ContactSeller buttons; for example, three buttons with one
        // ContactSeller leave two.
        details.actionButtons?.filter {
                btn -> btn.type != ObdaLia.ButtonType.PublicQuestions && btn.type != ObdaLia.ButtonType.ContactSeller
        }?.let { btns ->
            if (btns.size < 2) {
                // Lists of zero or one need no sorting.
                btns
            } else {
                // Orders the remaining buttons by their type.
                btns.sortedWith(
                    Comparator.comparing(
                        { button: ObdaLia.ActionButton -> button.type },
                        { first, second -> compareValues(first, second) }
                    )
                )
            }
        }
    }
    Box(
        modifier = modifier
            .background(C24Themes.schemeLocal.current.background)
            .padding(bottom = spacing.itemSpacing)
    ) {
        // Width is capped at MaxContentWidth and padded on three sides, while the bottom spacing
        // comes from the outer Box.
        Column(
            modifier = Modifier
                .sizeIn(maxWidth = MaxContentWidth)
                .padding(start = spacing.contentPadding, top = spacing.contentPadding, end = spacing.contentPadding)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            showPrice(
                details,
                PaletteHolder.palette.current.priceStyle,
            )

            Spacer(Modifier.height(spacing.itemSpacing))

            WatchDescription(
                details, onUserAction
            )

            Spacer(Modifier.height(spacing.contentPadding))

            if (buttons != null) {
                if (buttons.size > 1) {
                    // Sizes the row to the largest intrinsic height among its buttons.
                    ButtonRow(Modifier.height(IntrinsicSize.Max)) {
                        buttons.forEach { button ->
                            DetailRow(Modifier, button, onUserAction)
                        }
                    }
                } else if (buttons.size == 1) {
                    val b = buttons[0]
                    DetailRow(Modifier.fillMaxWidth(1f), b, onUserAction)
                }
            }
        }

        // Placed after the Column in the Box, so the divider is drawn over the top edge of the
        // content.
        SectionDivider(thickness = 0.5f.dp, modifier = Modifier.align(Alignment.TopCenter))
    }
}
