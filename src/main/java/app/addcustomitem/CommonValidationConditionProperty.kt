/*
 * Property object on Translations whose get translates the common.validation.condition key,
 * delegating other KProperty1 members to Translations::commonValidationCondition.
 */
package app.addcustomitem

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.commonValidationCondition
import kotlin.reflect.KProperty1

object CommonValidationConditionProperty :
    KProperty1<Translations, String> by Translations::commonValidationCondition {
    override fun get(t: Translations): String = t.translate("common.validation.condition")
}
