package viewutils

import android.widget.TextView
import com.branerix.mobile.model.domain.Translations

/** The translation of [key]; [default] when the key is null or has no translation. */
private fun Translations.translateOrDefault(key: String?, default: String?): String? =
    key?.let { data[it] } ?: default

/** The text with the mark of a required field after it. */
private fun withRequiredMark(text: String?, required: Boolean): String? =
    if (required && text != null) "$text *" else text

/** Shows the translation of [key], else [default]; with neither, the text stays as it is. */
fun TextView.setTranslatedTextOrDefault(translations: Translations, key: String?, default: String? = null) {
    translations.translateOrDefault(key, default)?.let { text = it }
}

/** Shows the translation of [key] as hint, else [default]; with neither, the hint stays as it is. */
fun TextView.setTranslatedHintOrDefault(translations: Translations, key: String?, default: String? = null) {
    translations.translateOrDefault(key, default)?.let { hint = it }
}

/** Shows the translation of [key], else [placeholder], marked when the field is [required]. */
fun TextView.setTranslatedText(translations: Translations, key: String?, placeholder: String?, required: Boolean) {
    withRequiredMark(translations.translateOrDefault(key, placeholder), required)?.let { text = it }
}

/** Shows the translation of [key] as hint, else [placeholder], marked when the field is [required]. */
fun TextView.setTranslatedHint(translations: Translations, key: String?, placeholder: String?, required: Boolean) {
    withRequiredMark(translations.translateOrDefault(key, placeholder), required)?.let { hint = it }
}
