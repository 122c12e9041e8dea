/*
 * Looks up the translated required-field form error message from a given Translations object.
 */
package app.ui.components

import com.branerix.mobile.model.domain.Translations

// Reads the formErrorRequiredField translation
private class RequiredFieldErrorProperty {
    fun get(translations: Translations) = translations.translate(
        "form.error.required-field"
    )
}
