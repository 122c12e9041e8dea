/*
 * Returns the translated string for key infoView.agreement.title from the given Translations.
 */
package app.impressum

import com.branerix.mobile.model.domain.Translations

object InfoViewAgreementTitleProperty {

    fun get(translations: Translations): String {
        return translations.translate("infoView.agreement.title")
    }
}
