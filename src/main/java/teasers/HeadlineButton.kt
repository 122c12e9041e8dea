/*
 * Draws a dismissible teaser: a card that reacts to taps as a whole, with the headline filling the
 * width and a close icon at the end.
 */
package teasers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.SpacingLocal
import localization.LocalTranslations
import com.branerix.mobile.model.domain.globalClose

/**
 * A teaser card with its headline: a tap on the card runs [onClick], the close button
 * [onClose].
 */
@Composable
fun HeadlineButton(headline: String, onClick: Function0<*>, onClose: Function0<*>) {
    // The callbacks are typed Function0<*>, so each is wrapped in a lambda that calls it and
    // discards its result.
    Card(modifier = Modifier.clickable { onClick() }) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = headline,
                modifier = Modifier.weight(1f).padding(SpacingLocal.current.medium),
            )
            // The close button handles its own taps inside the clickable card, so closing does not
            // also run onClick.
            IconButton(onClick = { onClose() }) {
                // The icon's content description is the translated global close text.
                Icon(Icons.Filled.Close, contentDescription = LocalTranslations.current.globalClose())
            }
        }
    }
}
