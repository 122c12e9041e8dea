/*
 * Exposes the commonErrorValueInvalid extension on Translations as a one-argument property
 * reference, so it can be passed around as a KProperty1.
 */
package app.ui.components

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.commonErrorValueInvalid
import kotlin.jvm.internal.PropertyReference1Impl

object CommonErrorValueInvalidProperty2 : PropertyReference1Impl(
    TranslationStringsKt::class.java,
    "commonErrorValueInvalid",
    "getCommonErrorValueInvalid(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
    1
) {
    /**
     * Throws ClassCastException for any receiver that is not Translations.
     */
    override fun get(receiver: Any?): Any {
        return (receiver as Translations).commonErrorValueInvalid
    }
}
