/*
 * Object form of the Translations property reference; invoking it on a Translations yields the
 * headline string or null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabAuthenticityGuaranteeHeadline
import kotlin.reflect.KProperty1

object NorveLorTabAuthenticityGuaranteeHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabAuthenticityGuaranteeHeadline
