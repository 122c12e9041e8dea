/*
 * Property reference whose get casts the receiver to Translations and returns the escrow
 * secure-payment terms text. The static INSTANCE records SecurityProperties2 as owner, together
 * with the property name and JVM signature that describe this getter.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class EscrowSecurePaymentTcTextProperty(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A receiver that is null or not Translations fails here before any lookup happens.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.escrow-service.secure-payment.tc.text")
    }

    companion object {
        @JvmField
        val INSTANCE =
            EscrowSecurePaymentTcTextProperty(
                SecurityProperties2::class.java,
                "norveLorTabEscrowServiceSecurePaymentTcText",
                "getNorveLorTabEscrowServiceSecurePaymentTcText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
