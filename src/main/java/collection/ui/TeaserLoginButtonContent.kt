/*
 * Renders the translated login label, and the RowScope receiver means it can only be called from
 * row-scoped content such as a button body.
 */
package collection.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import localization.LocalTranslations

@Composable
fun RowScope.TeaserLoginButtonContent() {
    return Text(text = LocalTranslations.current.translate("registration.teaser.button.login"))
}
