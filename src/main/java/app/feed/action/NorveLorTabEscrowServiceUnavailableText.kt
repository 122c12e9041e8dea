/*
 * Named singleton for this Translations property; all KProperty1 members, including get and name,
 * come from the delegated reference.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabEscrowServiceUnavailableText
import kotlin.reflect.KProperty1

object NorveLorTabEscrowServiceUnavailableText :
    KProperty1<Translations, String?> by Translations::norveLorTabEscrowServiceUnavailableText
