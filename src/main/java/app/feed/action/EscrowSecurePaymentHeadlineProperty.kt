/*
 * Turns one fixed translation key into a property reference object whose get() reads that text
 * from a Translations receiver.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object EscrowSecurePaymentHeadlineProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabEscrowServiceSecurePaymentHeadline",
  /* signature = */ "getNorveLorTabEscrowServiceSecurePaymentHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * Name and signature only label the reference; the string comes from the key below.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.escrow-service.secure-payment.headline")
  }
}
