/*
 * Singleton KProperty1 that delegates to the Translations extension property, so get(translations)
 * returns that text or null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabAuthenticityGuaranteeGeneralizedText
import kotlin.reflect.KProperty1

object NorveLorTabAuthenticityGuaranteeGeneralizedText :
    KProperty1<Translations, String?> by Translations::norveLorTabAuthenticityGuaranteeGeneralizedText
