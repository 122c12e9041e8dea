/*
 * Shows four offer counters in one row, each a number above its translated label.
 */
package statistics

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaStatisticsDto
import localization.LocalTranslations
import theme.LocalColors

/** How often the offer was viewed, put on a notepad, written about and asked to buy. */
@Composable
fun StatisticsSection(statistics: NorbeNiaStatisticsDto, modifier: Modifier) {
    val translations = LocalTranslations.current
    // SpaceBetween puts the first and last counters at the row's edges and spreads the other two
    // evenly between them.
    Row(modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        // The order of these calls is the order on screen: views, notepads, messages, buy
        // requests.
        StatisticsItem(statistics.views, translations.translate("private-seller.statistics.views"))
        StatisticsItem(statistics.notepads, translations.translate("private-seller.statistics.notepads"))
        StatisticsItem(statistics.messages, translations.translate("private-seller.statistics.messages"))
        StatisticsItem(statistics.buyRequests, translations.translate("private-seller.statistics.buy-requests"))
    }
}

@Composable
private fun StatisticsItem(count: Int, label: String) {
    // The count shows as a plain decimal with no grouping, centered over its label in the
    // secondary text color.
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(count.toString())
        Text(label, color = LocalColors.current.textSecondary)
    }
}
