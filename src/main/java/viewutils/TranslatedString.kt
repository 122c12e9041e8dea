package viewutils

import com.branerix.mobile.model.domain.Translations

/** The translation of [key]; [default] when the key is null or has no translation. */
fun translatedString(translations: Translations, key: String?, default: String): String =
    key?.let { translations.data[it] } ?: default
