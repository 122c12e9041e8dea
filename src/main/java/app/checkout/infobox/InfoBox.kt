/*
 * Draws a bordered information box with an info icon and a line of text, optionally followed by a
 * button that hands a URI back to the caller. DetailsInfoBox chooses at most one message from a
 * timestamp and the details object, then delegates to CheckoutInfoBox. CheckoutInfoBox changes its
 * layout only on whether a URI was given, adding the button and dropping its bottom padding. Fixed
 * texts come from translation keys resolved through LocaleLocal.
 */
package app.checkout.infobox

import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.i18n.LocaleLocal
import app.i18n.translate
import app.calvonor.StyledButton
import app.theme2.SchemeLocal
import app.theme2.SpacingLocal
import app.ui.helpers.renderIcon
import app.ui.icons.InfoIcon
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun CheckoutInfoBox(
    modifier: Modifier,
    text: String,
    uri: Uri? = null,
    onAction: (Uri) -> Unit = {},
) {
    val defaultPadding = SpacingLocal.current.d

    val border = BorderStroke(1.dp, SchemeLocal.current.line)
    // Border is applied before padding, so the padding sits inside the rounded outline; reversing
    // the two would leave the outline inside the gap.
    val paddingModifier = modifier
        .fillMaxWidth()
        .border(border.width, border.brush, RoundedCornerShape(SpacingLocal.current.c))
        .padding(
            when (uri) {
                // Without a URI all four sides get the same value; the Pair below feeds that value
                // to start, top and end and zero to bottom.
                null -> PaddingValues(defaultPadding)
                // No bottom padding when the action button follows
                else -> Pair(defaultPadding, 0.dp)
                    .let { PaddingValues(it.first, it.first, it.first, it.second) }
            },
        )
    Column(
        modifier = paddingModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            renderIcon(imageVector = InfoIcon, contentDescription = "")
            Text(
                modifier = Modifier.padding(start = defaultPadding),
                text = text,
            )
        }
        if (uri != null) {
            // The click lambda uses the uri already checked as non-null, so onAction always
            // receives a Uri.
            StyledButton(
                modifier = Modifier
                    .padding(start = SpacingLocal.current.f + defaultPadding),
                text = LocaleLocal.current.translate("details.checkout.infobox.actiontext"),
            ) { onAction(uri) }
        }
    }
}

/**
 * Order decides: a non-null timestamp shows the short text even when infoText or a link exists,
 * infoText comes next, and only a link alone (both others null) shows the long text with a button.
 * With nothing present, nothing is drawn. onAction can fire only in the link branch.
 */
@Composable
fun DetailsInfoBox(modifier: Modifier=Modifier, details: ObdaLia?, timestamp: Long?, onAction: (Uri) -> Unit) {
    val infoText = details?.infoText
    // Uri.parse does not validate, so any non-null url, even a malformed one, reaches the link
    // branch.
    val infoUri = details?.infoLink?.url?.let { s ->Uri.parse(s) }
    when {
        timestamp != null -> CheckoutInfoBox(modifier, text = LocaleLocal.current.translate("details.checkout.infobox.infotext.short"))
        infoText != null -> CheckoutInfoBox(modifier, text = infoText.text)
        infoUri != null -> CheckoutInfoBox(modifier, text = LocaleLocal.current.translate("details.checkout.infobox.infotext.long"), uri = infoUri, onAction = onAction)
        else -> {}
    }
}
