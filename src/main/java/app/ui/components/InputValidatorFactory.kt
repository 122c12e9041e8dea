/*
 * Validates either a NumberInput (kind 0) or a required selection (any other kind), pairing each
 * check with its type tag and the Translations property that supplies its error text.
 */
package app.ui.components

import com.branerix.mobile.model.domain.NumberInput
import com.branerix.mobile.model.domain.Translations
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.reflect.KProperty1

class InputValidatorFactory(private val kind: Int) : FilterableProperty {
    /**
     * Picked once at construction; getProperty casts it back using the same kind, so the two whens
     * must stay in step.
     */
    private val property: PropertyReference1Impl = when (kind) {
        0 -> CommonErrorValueInvalidProperty2
        else -> FormErrorRequiredFieldRef
    }

    override fun getType(): String {
        return when (kind) {
            0 -> "C24InputValidator.Number"
            else -> "C24InputValidator.RequiredSelect"
        }
    }

    /**
     * Kind 0: empty or null text passes, as does text with a parsed value, while "1x" with a null
     * value fails. Other kinds require only a non-null input.
     */
    override fun matches(input: Any?): Boolean {
        if (kind == 0) {
            val numberValue = input as NumberInput<*>
            val typedText = numberValue.input
            val validNumber = typedText == null || 
                typedText.isBlank() || 
                numberValue.value != null
            return validNumber
        }
        return input !== null
    }

    @Suppress("UNCHECKED_CAST")
    override fun getProperty(): KProperty1<Translations, String> {
        return when (kind) {
            0 -> property as CommonErrorValueInvalidProperty2
            else -> property as FormErrorRequiredFieldRef
        } as KProperty1<Translations, String>
    }
}
