/*
 * Wraps one fixed translation key in a property reference object whose get() reads the text from a
 * Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object OwnershipVerifiedTextProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabOwnershipVerifiedText",
  /* signature = */ "getNorveLorTabOwnershipVerifiedText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * Shares name, signature and key with OwnershipVerifiedTextPropertyAlt, so both return the same
   * string.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.ownership.verified.text")
  }
}
