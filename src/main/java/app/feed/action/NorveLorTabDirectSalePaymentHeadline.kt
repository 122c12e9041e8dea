/*
 * Delegates every KProperty1 call to the Translations property reference, giving a reusable
 * singleton key for this nullable text.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabDirectSalePaymentHeadline
import kotlin.reflect.KProperty1

object NorveLorTabDirectSalePaymentHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabDirectSalePaymentHeadline
