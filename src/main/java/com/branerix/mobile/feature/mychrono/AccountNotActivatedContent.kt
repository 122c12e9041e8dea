/*
 * Shows a single-row banner saying the account is not activated. It has a warning icon, the
 * translated message and a trailing arrow. It takes no parameters and handles no clicks itself.
 */
package com.branerix.mobile.feature.mychrono

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import components.ChronoIcon
import icons.ArrowRightIcon
import icons.WarningIcon
import localization.LocalTranslations
import theme.LocalSpacing
import theme.bannerBackground

@Composable
internal fun AccountNotActivatedContent() {
    Row(
        modifier = Modifier
            .padding(horizontal = LocalSpacing.current.large, vertical = LocalSpacing.current.extraSmall)
            .bannerBackground(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ChronoIcon(WarningIcon, contentDescription = null)

        // With weight(1f) the text fills the width left over by the two icons, so the arrow stays
        // at the row's end however long the translation is.
        Text(
            text = LocalTranslations.current.t("mychrono.header.account.notActivated.text"),
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = LocalSpacing.current.small),
        )

        ChronoIcon(ArrowRightIcon, contentDescription = null)
    }
}
