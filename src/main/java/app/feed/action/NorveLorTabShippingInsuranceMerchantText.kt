/*
 * Singleton delegating to the Translations property reference; reading it yields that nullable
 * string for the given Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceMerchantText
import kotlin.reflect.KProperty1

object NorveLorTabShippingInsuranceMerchantText :
    KProperty1<Translations, String?> by Translations::norveLorTabShippingInsuranceMerchantText
