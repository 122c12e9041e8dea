/*
 * Reads customTitleSuffix from a TitleEditViewState Content. One shared INSTANCE records the owner
 * class, the property name and a JVM getter signature that returns a String.
 */
package app.titlebar

import com.branerix.mobile.feature.sell.ads.add.calvonor.title.TitleEditViewState.Content
import kotlin.jvm.internal.PropertyReference1Impl

public class CustomTitleSuffixProperty(owner: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(owner, name, signature, flags) {

	override fun get(receiver: Any?): Any? {
		// Any receiver of another type makes this cast throw.
		return (receiver as Content).customTitleSuffix
	}

	companion object {
		@JvmField val INSTANCE = CustomTitleSuffixProperty(Content::class.java,
				"customTitleSuffix",
				"getCustomTitleSuffix()Ljava/lang/String;", 0)
	}
}
