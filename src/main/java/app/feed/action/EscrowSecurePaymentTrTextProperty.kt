/*
 * Exposes one fixed translation key as a property reference object that reads its text from a
 * Translations receiver.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object EscrowSecurePaymentTrTextProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabEscrowServiceSecurePaymentTrText",
  /* signature = */ "getNorveLorTabEscrowServiceSecurePaymentTrText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * A receiver that is not a Translations, null included, fails the cast before translate runs.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.escrow-service.secure-payment.tr.text")
  }
}
