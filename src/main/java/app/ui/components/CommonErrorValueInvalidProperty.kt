/*
 * Resolves one fixed translation key against a Translations receiver and exposes the lookup as a
 * property reference through the shared INSTANCE.
 */
package app.ui.components

import com.branerix.mobile.model.domain.TranslationExtensions
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the translation of the common "value invalid" error.
 */
class CommonErrorValueInvalidProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {

    /**
     * Throws ClassCastException if the receiver is not a Translations; the key string is the only
     * input besides the receiver.
     */
    override fun get(receiver: Any?): Any? {
        val translations = receiver as Translations
        return translations.translate("common.error.value.invalid")
    }

    companion object {
        /**
         * JvmField exposes INSTANCE to Java as a plain static field.
         */
        @JvmField
        val INSTANCE = CommonErrorValueInvalidProperty(
            TranslationExtensions::class.java,
            "commonErrorValueInvalid",
            "getCommonErrorValueInvalid(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
            1,
        )
    }
}
