/*
 * Singleton KProperty1 over Translations; calling get(translations) forwards to the property
 * reference and may yield null.
 */
package app.feed.action

import com.branerix.mobile.model.domain.Translations
import com.branerix.mobile.model.domain.norveLorTabMerchantVerificationVerifiedText
import kotlin.reflect.KProperty1

object NorveLorTabMerchantVerificationVerifiedText :
    KProperty1<Translations, String?> by Translations::norveLorTabMerchantVerificationVerifiedText
