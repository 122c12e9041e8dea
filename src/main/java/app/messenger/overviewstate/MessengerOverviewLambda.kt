/*
 * Renders a button that sends the search feature a clear-history intent, labelled with the
 * translated text for the search history clear key.
 */
package app.messenger.overviewstate

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.info.InfoDestination
import app.info.InfoViewItem
import app.calvonor.StyledButton
import localization.LocalTranslations
import app.theme.isDarkTheme
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewIntent
import com.branerix.mobile.feature.search.SearchIntent

@Composable
fun ClearSearchHistoryButton(onIntent: (SearchIntent) -> Unit) {
    val text = LocalTranslations.current.translate("search.history.clear")
    // The click lambda is remembered per onIntent, so StyledButton receives the same instance
    // across recompositions until the callback itself changes.
    val onClick = remember(onIntent) { { onIntent(SearchIntent.ClearHistory) } }
    StyledButton(text, onClick)
}
