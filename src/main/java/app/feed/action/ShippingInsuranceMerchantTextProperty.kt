/*
 * Kotlin property reference that returns the merchant shipping-insurance text for a Translations
 * receiver by looking up a fixed translation key. The static INSTANCE names SecurityProperties2 as
 * owner and stores the property name and JVM getter signature.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class ShippingInsuranceMerchantTextProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // The cast throws on a null receiver or a receiver of another type.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.shipping-insurance.merchant.text")
    }

    companion object {
        @JvmField
        val INSTANCE =
            ShippingInsuranceMerchantTextProperty(
                SecurityProperties2::class.java,
                "norveLorTabShippingInsuranceMerchantText",
                "getNorveLorTabShippingInsuranceMerchantText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
