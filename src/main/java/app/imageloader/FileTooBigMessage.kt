package app.imageloader

import com.branerix.mobile.model.domain.Translations

/** The text shown when a picked file is larger than the upload allows. */
object FileTooBigMessage : (Translations) -> String {
    override fun invoke(translations: Translations): String =
        translations.translate("validation.image.error.file-too-big")
}
