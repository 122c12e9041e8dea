/*
 * Kotlin property reference whose get casts its receiver to Translations and translates the
 * quality-security body text key. The static INSTANCE stores SecurityProperties2 as owner,
 * together with the property name and JVM getter signature for this text.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class QualitySecurityTextAccessor(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A null receiver or a receiver of another type makes this cast throw.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.quality-security.text")
    }

    companion object {
        @JvmField
        val INSTANCE =
            QualitySecurityTextAccessor(
                SecurityProperties2::class.java,
                "norveLorTabQualitySecurityText",
                "getNorveLorTabQualitySecurityText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
