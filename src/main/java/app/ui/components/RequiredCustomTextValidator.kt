/*
 * A required-field validator that keeps a reference to a custom error text property of
 * Translations and reports a fixed type name.
 */
package app.ui.components

import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

internal data class RequiredFieldWithCustomText(
    val customErrorText: KProperty1<Translations, String?>
) : FilterableProperty {

    override fun getType(): String = "C24InputValidator.RequiredFieldWithCustomText"

    override fun getProperty(): KProperty1<Translations, String?> = customErrorText

    /**
     * Only null fails. Any non-null value, of any type, matches.
     */
    override fun matches(value: Any?): Boolean = value != null

}
