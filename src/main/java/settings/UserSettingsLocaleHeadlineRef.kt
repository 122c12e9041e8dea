/*
 * Typed reference to the locale headline in `Translations`, used as the locale group title.
 */
package settings

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.userSettingsLocaleHeadline
import kotlin.reflect.KProperty1

internal object UserSettingsLocaleHeadlineRef : KProperty1<Translations, String> by Translations::userSettingsLocaleHeadline
