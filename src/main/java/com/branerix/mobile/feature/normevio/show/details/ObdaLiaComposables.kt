/*
 * Three composables whose texts come from the translations in LocalTranslations: a delete title, a
 * delete description and a certified tile with an icon, content text and an underlined
 * call-to-action line.
 */
package com.branerix.mobile.feature.normevio.show.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import certified.CertifiedBackground
import certified.CertifiedIcon
import localization.LocalTranslations
import theme.LocalDimens
import theme.LocalTypography

object ObdaLiaComposables {

    @Composable
    fun DeleteTitle() {
        val translations = LocalTranslations.current
        Text(translations.translate("common.delete-watch"))
    }

    @Composable
    fun DeleteDescription() {
        val translations = LocalTranslations.current
        Text(translations.translate("watch-collection.delete-watch.description"))
    }

    @Composable
    fun Certified() {
        Box {
            // matchParentSize sizes the background to the Box, which the Column measures, so the
            // background does not change the tile's size.
            CertifiedBackground(Modifier.matchParentSize())
            // The two paddings stack: the end side gets extraLarge plus medium, and the other
            // sides get medium.
            Column(
                modifier = Modifier
                    .padding(end = LocalDimens.current.extraLarge)
                    .padding(LocalDimens.current.medium),
            ) {
                // All sizes and gaps come from LocalDimens, so the tile follows the theme's
                // dimension scale.
                CertifiedIcon(size = LocalDimens.current.large)
                Spacer(Modifier.height(LocalDimens.current.extraSmall))
                val translations = LocalTranslations.current
                Text(translations.translate("certified.content"))
                Spacer(Modifier.height(LocalDimens.current.large))
                // Call-to-action line, shown underlined
                Text(
                    LocalTranslations.current.translate("certified.tile.cta"),
                    textDecoration = TextDecoration.Underline,
                    style = LocalTypography.current.link,
                )
            }
        }
    }
}
