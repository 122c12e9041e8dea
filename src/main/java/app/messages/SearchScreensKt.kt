/*
 * Renders one entry of a communication list as a clickable surface around a details column. The
 * column shows an optional country flag, the responder name and a relative date, then the title,
 * then an optional watch title. An unread communication gets a highlighted, emphasized date and a
 * round marker after its title.
 */
package app.messages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import app.datetime.formatRelativeDate
import app.helpers.renderButtonWithContent
import app.theme2.C24Themes
import app.theme2.LocalC24Colors
import app.theme2.LocalSpacing
import app.ui5.showCountryFlag
import com.branerix.mobile.model.api.response.CommunicationListDto
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

@Composable
fun ClickableCommunicationRow(
    communication: CommunicationListDto,
    onClick: OnCommunicationClick,
    modifier: Modifier
) {
    // The caller's modifier and the click handling apply to the outer button; the inner details
    // get a plain Modifier so that styling is not applied twice.
    renderButtonWithContent(
        onClick = onClick,
        modifier = modifier,
        color = LocalC24Colors.current.surface
    ) {
        CommunicationDetails(communication, Modifier)
    }
}

@Composable
fun CommunicationDetails(communication: CommunicationListDto, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(C24Themes.spacing.xxs)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(C24Themes.spacing.xxs)
        ) {
            val country = communication.responder.country
            // The flag is drawn only when the responder has a country; otherwise the row starts
            // with the name.
            if (country != null) showCountryFlag(country)
            // weight(1f) gives the name all leftover width, which keeps the date pushed to the
            // row's end.
            Text(
                text = communication.responder.name,
                modifier = Modifier.weight(1f, fill = true),
                color = C24Themes.colors.textSubtle,
                style = C24Themes.typography.body
            )
            // lastUpdate is converted using the device's current time zone, so an entry near
            // midnight can land on different dates, and therefore different relative labels, on
            // devices in different zones.
            val zone = TimeZone.currentSystemDefault()
            val relativeDate = formatRelativeDate(communication.lastUpdate.toLocalDateTime(zone).date)
            val unread = communication.unread
            Text(
                text = relativeDate,
                color = if (unread) C24Themes.colors.highlight else C24Themes.colors.textSubtle,
                style = if (unread) C24Themes.typography.bodyEmphasized else C24Themes.typography.body
            )
        }
        Row {
            // The title is cut to one line with an ellipsis; its weight leaves room for the unread
            // marker beside it.
            Text(
                text = communication.title,
                modifier = Modifier.weight(1f, fill = true),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = C24Themes.typography.title
            )
            if (communication.unread) {
                ListSeparator()
            }
        }
        // Read once into a local so the null check smart-casts; nothing is added when there is no
        // watch or its title is null.
        val watchTitle = communication.watch?.title
        if (watchTitle != null) {
            Text(text = watchTitle)
        }
    }
}

// Small round marker shown next to unread communications
@Composable
fun ListSeparator() {
    // The corner radius is half the side length, so the square spacer is clipped to a circle whose
    // diameter is the s spacing.
    val size = LocalSpacing.current.s
    Spacer(
        modifier = Modifier
            .padding(start = LocalSpacing.current.xs)
            .size(size)
            .clip(RoundedCornerShape(size / 2))
            .background(LocalC24Colors.current.highlight)
    )
}
