package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorShippingInsuranceHeadline
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * name and signature point at the norveLorTab getter. get() instead calls
 * norveLorShippingInsuranceHeadline, so edits must update both.
 */
object ShippingInsuranceHeadlineProperty : PropertyReference1Impl(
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
