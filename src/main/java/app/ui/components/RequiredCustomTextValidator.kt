package app.ui.components

import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

/**
 * Fails only on null, so an empty string still matches.
 */
internal data class RequiredFieldWithCustomText(
    val customErrorText: KProperty1<Translations, String?>
) : C24InputValidator {

    override val type: String
        get() = "C24InputValidator.RequiredFieldWithCustomText"

    override val valueSelector: KProperty1<Translations, String?> = customErrorText

    override fun matches(value: Any?): Boolean = value != null

}
