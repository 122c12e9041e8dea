/*
 * Named singleton for the Translations property reference; its name and get come from the
 * delegate, and get may return null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabReturnsMerchantConditionsHeadline
import kotlin.reflect.KProperty1

object NorveLorTabReturnsMerchantConditionsHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabReturnsMerchantConditionsHeadline
