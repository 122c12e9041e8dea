/*
 * Exposes a fixed translation lookup as a property reference: get casts its argument to
 * Translations and returns that object's translation of one billing-address headline key.
 */
package app.checkout.address

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations

public class ImageUsage(owner: Class<*>, name: String, signature: String, flags: Int) : kotlin.jvm.internal.PropertyReference1Impl(owner, name, signature, flags) {

    public override fun get(p1: Any?): Any? {
        val translations = p1 as Translations
        return translations.translate("user.data.headline.billing-address")
    }

    public companion object {
        /**
         * There is one shared instance, and a receiver that is not a Translations makes get throw
         * ClassCastException.
         */
        @JvmField
        public val instance: ImageUsage = ImageUsage(
            TranslationStringsKt::class.java,
            "userDataHeadlineBillingAddress",
            "getUserDataHeadlineBillingAddress(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
            1
        )
    }
}
