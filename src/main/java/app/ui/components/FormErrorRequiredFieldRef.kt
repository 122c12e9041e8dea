/*
 * Exposes the formErrorRequiredField property of Translations as a property reference object whose
 * get looks up the key form.error.required-field on the receiver.
 */
package app.ui.components

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object FormErrorRequiredFieldRef : PropertyReference1Impl(TranslationStringsKt::class.java,
                                                          "formErrorRequiredField",
                                                          "getFormErrorRequiredField(" +
                                                          "Lcom/chrono24/mobile/model/domain/" +
                                                          "Translations;)Ljava/lang/String;", 1) {
    override fun get(receiver: Any?): Any? {
        // Any receiver that is not a Translations, including null, makes the cast throw.
        return (receiver as Translations).translate("form.error.required-field")
    }
}
