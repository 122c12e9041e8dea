/*
 * Shows a calendar icon beside a translated start–end line for an auction, filling the template's
 * {0} and {1} placeholders with the formatted start and end dates from the details' price info.
 */
package app.checkout.infobox

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.common.AppIcon
import app.ui.format.formatDate
import localization.LocalTranslations
import app.ui.helpers.expression
import app.ui.icons.CalendarIcon
import app.ui.theme.LocalAppColors
import app.ui.theme.LocalSpacing
import com.branerix.mobile.model.api.response.ObdaLia

@Composable
fun auctionDateRange(details: ObdaLia?) {
    // A null details, price info or start date gives an empty string, so {0} is replaced by
    // nothing rather than left in the text.
    val startDateExpression = details?.priceInfo?.startDate?.let {
        formatDate(date = it)
    } ?: ""

    val endDateExpression = details?.priceInfo?.endDate?.let {
        formatDate(date = it)
    } ?: ""

    Row(verticalAlignment = Alignment.CenterVertically) {
        AppIcon(CalendarIcon, "", tint = LocalAppColors.current.iconSecondary)

        Text(
            text = LocalTranslations.current.expression("details.auction.start-end.date")
                .replace("{0}", startDateExpression)
                .replace("{1}", endDateExpression),
            modifier = Modifier.padding(start = LocalSpacing.current.small),
        )
    }
}
