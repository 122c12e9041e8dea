package T3

import com.branerix.mobile.model.domain.Translations

/** Translation helpers, under the names the compiled calls read them by. */
object d_2 {
    /**
     * The text of one plural form's key: [translations] (the receiver of the pluralized text,
     * passed with its parameter names) translates [key].
     */
    @JvmStatic
    fun l(receiver: Translations, receiverName: String, translations: Translations, translationsName: String, key: String): String =
        translations.translate(key)
}
