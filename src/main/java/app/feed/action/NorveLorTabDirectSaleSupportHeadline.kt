/*
 * KProperty1 singleton delegating to the Translations property; reading it on a Translations
 * returns the string, possibly null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabDirectSaleSupportHeadline
import kotlin.reflect.KProperty1

object NorveLorTabDirectSaleSupportHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabDirectSaleSupportHeadline
