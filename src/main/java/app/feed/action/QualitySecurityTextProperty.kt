/*
 * Turns one fixed translation key into a property reference object whose get() returns that text
 * from a Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object QualitySecurityTextProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabQualitySecurityText",
  /* signature = */ "getNorveLorTabQualitySecurityText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * The text comes from the key, not from the getter named in signature.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.quality-security.text")
  }
}
