/*
 * Marks a FrequencyInput valid unless its typed text failed to parse, and reports errors through
 * the referenced invalid-value property.
 */
package app.ui.components

import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

object FrequencyInputValidator : FilterableProperty {
    val frequencyProperty = CommonErrorValueInvalidProperty.INSTANCE

    override fun getType(): String {
        return "C24InputValidator.Frequency"
    }

    /**
     * Empty or null text passes, and "12" with a parsed value passes; text whose value stayed null
     * fails.
     */
    override fun matches(input: Any?): Boolean {
        return (input as FrequencyInput).frequency.input.isNullOrBlank() || input.frequency.value != null
    }

    override fun getProperty(): KProperty1<*, *> {
        return frequencyProperty
    }
}
