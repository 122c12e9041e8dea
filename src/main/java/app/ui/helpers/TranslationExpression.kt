package app.ui.helpers

import com.branerix.mobile.model.domain.Translations

/** The text of [key]: the compiled calls read Translations.translate under this name. */
fun Translations.expression(key: String): String = translate(key)
