/*
 * Property object on Translations whose get translates the common.validation.i-own-this-watch key,
 * delegating other KProperty1 members to Translations::commonValidationIOwnThisWatch.
 */
package app.addcustomitem

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.commonValidationIOwnThisWatch
import kotlin.reflect.KProperty1

object CommonValidationIOwnThisWatchProperty :
    KProperty1<Translations, String> by Translations::commonValidationIOwnThisWatch {
    override fun get(t: Translations): String = t.translate("common.validation.i-own-this-watch")
}
