/*
 * Wraps one fixed translation key in a property reference whose get() returns that text for a
 * given Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object EscrowUnavailableHeadlineProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabEscrowServiceUnavailableHeadline",
  /* signature = */ "getNorveLorTabEscrowServiceUnavailableHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * get() ignores name and signature and looks the key up directly through translate.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.escrow-service.unavailable.headline")
  }
}
