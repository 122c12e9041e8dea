/*
 * Returns the translated string for key infoView.disclaimer.text from the given Translations.
 */
package app.impressum

import com.branerix.mobile.model.domain.Translations

object InfoViewDisclaimerTextProperty {

    fun get(translations: Translations): String {
        return translations.translate("infoView.disclaimer.text")
    }
}
