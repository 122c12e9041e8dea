/*
 * Composable that shows the thickness label text, translated through the LocalTranslations
 * composition local.
 */
package app.animation2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import localization.LocalTranslations

@Composable
public fun ThicknessLabel() {
	val translations = LocalTranslations.current
	Text(text = translations.translate("common.thickness.label"))
}
