package app.ui.components

import com.branerix.mobile.model.domain.FrequencyInput
import com.branerix.mobile.model.domain.Translations
import kotlin.reflect.KProperty1

object FrequencyInputValidator : FilterableProperty<FrequencyInput, Translations> {
    val frequencyProperty = CommonErrorValueInvalidProperty.PROPERTY

    override fun getType(): String {
        return "C24InputValidator.Frequency"
    }

    /**
     * Fails only when text was typed but no frequency value is stored for it. Empty or blank input
     * passes.
     */
    override fun matches(input: FrequencyInput): Boolean {
        return input.frequency.input.isNullOrBlank() || input.frequency.value != null
    }

    override fun getProperty(): KProperty1<Translations, String> {
        return frequencyProperty
    }
}
