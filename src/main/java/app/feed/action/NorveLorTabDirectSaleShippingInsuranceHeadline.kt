/*
 * Wraps the Translations property reference as a named object, so callers pass a stable singleton
 * instead of a raw reference.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabDirectSaleShippingInsuranceHeadline
import kotlin.reflect.KProperty1

object NorveLorTabDirectSaleShippingInsuranceHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabDirectSaleShippingInsuranceHeadline
