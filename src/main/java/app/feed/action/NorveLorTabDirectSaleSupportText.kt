/*
 * Object delegating to the Translations property reference; get(translations) returns the nullable
 * text it holds.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabDirectSaleSupportText
import kotlin.reflect.KProperty1

object NorveLorTabDirectSaleSupportText :
    KProperty1<Translations, String?> by Translations::norveLorTabDirectSaleSupportText
