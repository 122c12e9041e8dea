/*
 * Returns the translated string for key infoView.agreement.text from the given Translations.
 */
package app.impressum

import com.branerix.mobile.model.domain.Translations

object InfoViewAgreementTextProperty {

    fun get(translations: Translations): String {
        return translations.translate("infoView.agreement.text")
    }
}
