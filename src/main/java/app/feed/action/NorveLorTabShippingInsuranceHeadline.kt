/*
 * KProperty1 object wrapping the Translations property; invoking it on a Translations returns the
 * string or null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabShippingInsuranceHeadline
import kotlin.reflect.KProperty1

object NorveLorTabShippingInsuranceHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabShippingInsuranceHeadline
