/*
 * Kotlin property reference that reads one escrow text for a Translations receiver. Its get casts
 * the receiver and looks up the secure-payment headline key. The shared INSTANCE records
 * SecurityProperties2 as owner, plus the property name and JVM getter signature.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class EscrowSecurePaymentHeadlineProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A null receiver throws NullPointerException here, and a receiver of another type throws
        // ClassCastException.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.escrow-service.secure-payment.headline")
    }

    companion object {
        @JvmField
        val INSTANCE =
            EscrowSecurePaymentHeadlineProperty2(
                SecurityProperties2::class.java,
                "norveLorTabEscrowServiceSecurePaymentHeadline",
                "getNorveLorTabEscrowServiceSecurePaymentHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
