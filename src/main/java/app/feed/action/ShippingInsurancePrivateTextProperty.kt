/*
 * Wraps one fixed translation key in a property reference object whose get() returns that text
 * from a Translations.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

object ShippingInsurancePrivateTextProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabShippingInsurancePrivateText",
  /* signature = */ "getNorveLorTabShippingInsurancePrivateText(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  /**
   * Any receiver other than a Translations, null included, fails the cast before translate is
   * called.
   */
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.shipping-insurance.private.text")
  }
}
