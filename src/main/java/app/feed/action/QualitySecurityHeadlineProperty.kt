package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorQualitySecurityHeadline
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * name and signature point at the norveLorTab getter. get() instead calls
 * norveLorQualitySecurityHeadline, so edits must update both.
 */
object QualitySecurityHeadlineProperty : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabQualitySecurityHeadline",
  /* signature = */ "getNorveLorTabQualitySecurityHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  override fun get(receiver: Any?): Any? {
    // Cast fails with ClassCastException for any receiver that isn't Translations.
    return (receiver as Translations).norveLorQualitySecurityHeadline()
  }
}
