package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorShippingInsuranceHeadline
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Same name and signature as ShippingInsuranceHeadlineProperty. get() likewise calls
 * norveLorShippingInsuranceHeadline, not the getter in signature.
 */
object ShippingInsuranceHeadlinePropertyAlt : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabShippingInsuranceHeadline",
  /* signature = */ "getNorveLorTabShippingInsuranceHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  override fun get(receiver: Any?): Any? {
    // Cast fails with ClassCastException for any receiver that isn't Translations.
    return (receiver as Translations).norveLorShippingInsuranceHeadline()
  }
}
