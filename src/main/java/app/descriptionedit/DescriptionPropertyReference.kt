/*
 * Reflective reference to Content's description property: get casts its receiver to Content and
 * returns description, and the single shared INSTANCE is built from Content's class and getter
 * signature.
 */
package app.descriptionedit

import com.branerix.mobile.feature.sell.ads.add.calvonor.description.DescriptionEditViewState.Content
import kotlin.jvm.internal.PropertyReference1Impl

internal class DescriptionPropertyReference(
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : PropertyReference1Impl(owner, name, signature, flags) {
    override operator fun get(receiver: Any?): Any? = (receiver as Content).description

    companion object {
        @JvmField
        val INSTANCE = DescriptionPropertyReference(
            Content::class.java,
            "description",
            "getDescription()Ljava/lang/String;",
            0
        )
    }
}
