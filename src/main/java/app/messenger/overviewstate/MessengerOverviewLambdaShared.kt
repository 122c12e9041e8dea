/*
 * Composables for the messenger area. One shows the empty state that asks for account validation,
 * and the other lists the info view's entries. Texts come from LocalTranslations by key, except
 * one entry, which uses an Android string resource.
 */
package app.messenger.overviewstate

import android.support.v4.media.session.a_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.info.InfoDestination
import app.info.InfoViewItem
import com.branerix.mobile.feature.messenger.overview.MessengerOverviewIntent
import localization.LocalTranslations
import theme.isDarkTheme

/**
 * Empty state shown when the account has to be validated before messages can be sent.
 */
@Composable
fun ValidationRequiredEmptyState(onIntent: (MessengerOverviewIntent) -> Unit) {
    // Picks the dark or the light image from the current theme.
    val painter = if (isDarkTheme()) painterResource(2131231512) else painterResource(2131231511)
    val title = LocalTranslations.current.translate("messenger.emptyState.validationRequired.title")
    val description = LocalTranslations.current.translate("messenger.emptyState.validationRequired.decription")
    val buttonText = LocalTranslations.current.translate("messenger.sendValidationButton")
    // remember keyed on onIntent keeps one click lambda across recompositions and makes a new one
    // only when onIntent changes; a click sends SendValidation.
    val onClick = remember(onIntent) { { onIntent(MessengerOverviewIntent.SendValidation) } }
    a_2.l(painter, title, description, buttonText, onClick)
}

/**
 * The entries of the info view, each opening its destination through [onItemClick].
 */
@Composable
fun InfoViewEntries(onItemClick: (InfoDestination) -> Unit) {
    // Entries appear in the order of these calls, and each passes its own destination to the
    // shared click handler.
    InfoViewItem(LocalTranslations.current.translate("infoView.disclaimer.title"), InfoDestination.Disclaimer, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("infoView.agreement.title"), InfoDestination.Agreement, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("infoView.conditions.text"), InfoDestination.Conditions, onItemClick)
    // This entry's title comes from an app string resource, not from a translation key.
    InfoViewItem(stringResource(2131886356), InfoDestination.ResourceEntry, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("infoView.privacy.text"), InfoDestination.Privacy, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("mychrono.settings.gdpr.settings"), InfoDestination.GdprSettings, onItemClick)
    InfoViewItem(
        LocalTranslations.current.translate("dealer-details.online-dispute-resolution"),
        InfoDestination.OnlineDisputeResolution,
        onItemClick,
    )
    InfoViewItem(LocalTranslations.current.translate("infoView.copyright.title"), InfoDestination.Copyright, onItemClick)
}
