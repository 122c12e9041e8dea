package app.impressum

import com.branerix.mobile.model.domain.Translations

object InfoViewCopyrightTitleProperty {

    fun get(translations: Translations): String {
        return translations.translate("infoView.copyright.title")
    }
}
