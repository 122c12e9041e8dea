/*
 * Property reference that yields the quality-security headline for a Translations receiver by
 * calling the static getter on SecurityProperties2. INSTANCE holds the owner class, the property
 * name and the getter signature, and it is the object callers share.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class QualitySecurityHeadlineProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // The cast throws on a null receiver or on a receiver of any other type.
        return SecurityProperties2.getNorveLorTabQualitySecurityHeadline(receiver as Translations)
    }

    companion object {
        @JvmField
        val INSTANCE =
            QualitySecurityHeadlineProperty2(
                SecurityProperties2::class.java,
                "norveLorTabQualitySecurityHeadline",
                "getNorveLorTabQualitySecurityHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
