/*
 * Typed reference to the notification settings title in `Translations`, used as a group title.
 */
package settings

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.notificationSettingsTitle
import kotlin.reflect.KProperty1

internal object NotificationSettingsTitleRef : KProperty1<Translations, String> by Translations::notificationSettingsTitle
