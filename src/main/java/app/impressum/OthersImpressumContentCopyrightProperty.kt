package app.impressum

import com.branerix.mobile.model.domain.Translations

object OthersImpressumContentCopyrightProperty {

    fun get(translations: Translations): String {
        return translations.translate("others.impressum.content.copyright")
    }
}
