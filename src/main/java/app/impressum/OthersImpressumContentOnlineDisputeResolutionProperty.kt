/*
 * Returns the translated string for key others.impressum.content.online-dispute-resolution from
 * the given Translations.
 */
package app.impressum

import com.branerix.mobile.model.domain.Translations

object OthersImpressumContentOnlineDisputeResolutionProperty {

    fun get(translations: Translations): String {
        return translations.translate("others.impressum.content.online-dispute-resolution")
    }
}
