/*
 * Delegates to the Translations property reference so get(translations) returns this nullable text
 * from that instance.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsText
import kotlin.reflect.KProperty1

object NorveLorTabReturnsMerchantConditionsText :
    KProperty1<Translations, String?> by Translations::norveLorTabReturnsMerchantConditionsText
