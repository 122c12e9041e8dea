/*
 * Property reference object that translates one fixed key against a Translations receiver.
 */
package app.feed.action

import com.branerix.mobile.model.domain.TranslationStringsKt
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Duplicates OwnershipVerifiedHeadlineProperty in name, signature and key; changing one without
 * the other makes the two differ.
 */
object OwnershipVerifiedHeadlinePropertyAlt : PropertyReference1Impl(
  /* container = */ TranslationStringsKt::class.java,
  /* name = */ "norveLorTabOwnershipVerifiedHeadline",
  /* signature = */ "getNorveLorTabOwnershipVerifiedHeadline(Lcom/branerix/mobile/model/domain/Translations;)Ljava/lang/String;",
  /* flags = */ 1,
) {
  override fun get(receiver: Any?): Any? {
    return (receiver as Translations).translate("security-promise.tab.ownership.verified.headline")
  }
}
