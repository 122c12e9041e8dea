/*
 * A property reference whose get reads the shared validation-condition text from a Translations
 * receiver, using the key "common.validation.condition".
 */
package app.labels

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.NormeVioComponentViewModelKt
import kotlin.jvm.internal.PropertyReference1Impl

class ConditionValidationProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference1Impl(owner, name, signature, flags) {
    companion object {
        /**
         * One shared instance names the top-level getter commonValidationCondition, which takes
         * Translations and returns String.
         */
        @JvmField
        val INSTANCE = ConditionValidationProperty(NormeVioComponentViewModelKt::class.java, "commonValidationCondition", "getCommonValidationCondition(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;", 1)
    }

    override fun get(receiver: Any?): Any? {
        // Any receiver that is not a Translations throws ClassCastException here.
        val translations = receiver as Translations
        return translations.translate("common.validation.condition")
    }
}
