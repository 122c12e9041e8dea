/*
 * Single-argument property reference whose get translates the returns not-by-law headline key for
 * a Translations receiver. The INSTANCE field holds SecurityProperties2 as owner, the property
 * name and the JVM signature of the getter it describes.
 */
package app.feed.action

import com.branerix.mobile.model.domain.SecurityProperties2
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

class ReturnsNotByLawHeadlineProperty2(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : PropertyReference1Impl(owner, name, signature, flags) {
    override fun get(receiver: Any?): Any? {
        // A receiver that is null or not Translations throws here.
        val translations = receiver as Translations
        return translations.translate("security-promise.tab.returns.not-by-law.headline")
    }

    companion object {
        @JvmField
        val INSTANCE =
            ReturnsNotByLawHeadlineProperty2(
                SecurityProperties2::class.java,
                "norveLorTabReturnsNotByLawHeadline",
                "getNorveLorTabReturnsNotByLawHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
                1,
            )
    }
}
