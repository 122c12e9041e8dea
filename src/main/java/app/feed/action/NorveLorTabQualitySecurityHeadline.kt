/*
 * Object implementing KProperty1 by delegation to the Translations property, returning its
 * nullable headline string.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityHeadline
import kotlin.reflect.KProperty1

object NorveLorTabQualitySecurityHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabQualitySecurityHeadline
