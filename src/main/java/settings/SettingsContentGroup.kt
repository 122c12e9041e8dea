/*
 * Settings section whose title is a `Translations` property reference, listing its items in
 * display order.
 */
package settings

import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

internal data class SettingsContentGroup(
    val title: KProperty1<Translations, String>,
    val items: List<SettingsItem>,
)
