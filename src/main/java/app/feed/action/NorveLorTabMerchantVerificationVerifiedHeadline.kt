/*
 * Delegates to the Translations extension property reference, so this object reads that nullable
 * string from any Translations instance.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedHeadline
import kotlin.reflect.KProperty1

object NorveLorTabMerchantVerificationVerifiedHeadline :
    KProperty1<Translations, String?> by Translations::norveLorTabMerchantVerificationVerifiedHeadline
