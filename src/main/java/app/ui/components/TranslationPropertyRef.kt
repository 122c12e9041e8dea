/*
 * Property reference for commonErrorValueInvalid. Its get casts the receiver to Translations and
 * translates the fixed key common.error.value.invalid, so a receiver of another type throws. The
 * get override never consults the stored name or signature. The single shared instance is
 * COMMON_ERROR_VALUE_INVALID, which PriceInputValidator exposes as its property.
 */
package app.ui.components

import com.branerix.mobile.model.domain.TranslationKeys
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class TranslationPropertyRef(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        return (receiver as Translations).translate("common.error.value.invalid")
    }

    companion object {
        @JvmField
        val COMMON_ERROR_VALUE_INVALID: TranslationPropertyRef =
            TranslationPropertyRef(
                TranslationKeys::class.java,
                "commonErrorValueInvalid",
                "getCommonErrorValueInvalid(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1
            )
    }
}
