package app.messenger.overviewstate

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.info.InfoDestination
import app.info.InfoViewItem
import localization.LocalTranslations

/**
 * The entries of the info view, each opening its destination through [onItemClick].
 */
@Composable
fun InfoViewEntries(onItemClick: (InfoDestination) -> Unit) {
    // Items are emitted in call order, and each passes its own destination to onItemClick.
    InfoViewItem(LocalTranslations.current.translate("infoView.disclaimer.title"), InfoDestination.Disclaimer, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("infoView.agreement.title"), InfoDestination.Agreement, onItemClick)
    InfoViewItem(LocalTranslations.current.translate("infoView.conditions.text"), InfoDestination.Conditions, onItemClick)
    // This label comes from an Android string resource rather than LocalTranslations.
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
