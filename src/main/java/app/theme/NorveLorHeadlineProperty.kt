/*
 * Serves as a property reference that reads one headline from a Translations object by its
 * translation key; the shared instance declares the property name and JVM getter signature on
 * TranslationKeys.
 */
package app.theme

import com.branerix.mobile.model.domain.TranslationKeys
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference to the returns tab headline of [Translations].
 */
public class NorveLorHeadlineProperty(owner: Class<*>, name: String, signature: String, flags: Int) :
	PropertyReference1Impl(owner, name, signature, flags) {
	public override fun get(p0: Any?): Any? {
		// Any receiver other than Translations throws ClassCastException here.
		val translations = p0 as Translations
		return translations.translate("security-promise.tab.returns.content.headline")
	}

	public companion object {
		@JvmField
		public val instance: NorveLorHeadlineProperty = NorveLorHeadlineProperty(
			TranslationKeys::class.java,
			"norveLorTabReturnsContentHeadline",
			"getNorveLorTabReturnsContentHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
			1,
		)
	}
}
