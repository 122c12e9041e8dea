/*
 * Single-argument Kotlin property reference whose get passes the receiver, cast to Translations,
 * to SecurityProperties2.getNorveLorTabQualitySecurityHeadline and returns its result. The shared
 * INSTANCE names that owner class, the property name and the JVM getter signature.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class QualitySecurityHeadlineAccessor(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A null receiver throws NullPointerException and a non-Translations receiver throws
        // ClassCastException before the getter runs.
        return SecurityProperties2.getNorveLorTabQualitySecurityHeadline(receiver as Translations)
    }

    companion object {
        @JvmField
        val INSTANCE =
            QualitySecurityHeadlineAccessor(
                SecurityProperties2::class.java,
                "norveLorTabQualitySecurityHeadline",
                "getNorveLorTabQualitySecurityHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
