/*
 * Exposes one fixed translation key as a property reference that reads its text from a
 * Translations receiver.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object ReturnsNotByLawTextProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabReturnsNotByLawText",
  /* signature = */ "getNorveLorTabReturnsNotByLawText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * ReturnsNotByLawTextPropertyAlt repeats this name, signature and key, so both yield the same
   * text.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.returns.not-by-law.text")
  }
}
