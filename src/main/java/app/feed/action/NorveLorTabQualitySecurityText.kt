/*
 * Reusable KProperty1 key; reading it on a Translations forwards to the delegated property and may
 * return null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabQualitySecurityText
import kotlin.reflect.KProperty1

object NorveLorTabQualitySecurityText :
    KProperty1<Translations, String?> by Translations::norveLorTabQualitySecurityText
