/*
 * Returns the translated string for key dealer-details.online-dispute-resolution from the given
 * Translations.
 */
package app.impressum

import com.branerix.mobile.model.domain.Translations

object DealerDetailsOnlineDisputeResolutionProperty {

    fun get(translations: Translations): String {
        return translations.translate("dealer-details.online-dispute-resolution")
    }
}
