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

/**
 * Empty state shown when the account has to be validated before messages can be sent.
 */
@Composable
fun ValidationRequiredEmptyState(onIntent: (MessengerOverviewIntent) -> Unit) {
    // Each theme has its own image, picked anew on every recomposition.
    val painter = if (isDarkTheme()) painterResource(2131231512) else painterResource(2131231511)
    val title = LocalTranslations.current.translate("messenger.emptyState.validationRequired.title")
    val description = LocalTranslations.current.translate("messenger.emptyState.validationRequired.decription")
    val buttonText = LocalTranslations.current.translate("messenger.sendValidationButton")
    // Keyed on onIntent, the same click lambda is reused across recompositions until onIntent
    // changes.
    val onClick = remember(onIntent) { { onIntent(MessengerOverviewIntent.SendValidation) } }
    a_2.l(painter, title, description, buttonText, onClick)
}

@Composable
fun ClearSearchHistoryButton(onIntent: (SearchIntent) -> Unit) {
    val text = LocalTranslations.current.translate("search.history.clear")
    // Keyed on onIntent, the same click lambda is kept until onIntent changes.
    val onClick = remember(onIntent) { { onIntent(SearchIntent.ClearHistory) } }
    StyledButton(text, onClick)
}
