/*
 * Property reference whose get casts the receiver to Translations and returns the private-seller
 * shipping-insurance text. The shared INSTANCE carries SecurityProperties2 as owner, the property
 * name and the JVM signature for this getter.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class ShippingInsurancePrivateTextProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A null or non-Translations receiver makes this cast throw.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.shipping-insurance.private.text")
    }

    companion object {
        @JvmField
        val INSTANCE =
            ShippingInsurancePrivateTextProperty2(
                SecurityProperties2::class.java,
                "norveLorTabShippingInsurancePrivateText",
                "getNorveLorTabShippingInsurancePrivateText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
