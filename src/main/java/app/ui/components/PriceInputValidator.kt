/*
 * Validator for MoneyInput values: matches passes when the raw input is null or blank, or when
 * amount is non-null. getProperty returns the shared common invalid-value translation reference.
 */
package app.ui.components

import com.branerix.mobile.model.domain.MoneyInput
import kotlin.reflect.KProperty1

object PriceInputValidator : FilterableProperty {
    @JvmField
    val errorProperty: TranslationPropertyRef = TranslationPropertyRef.COMMON_ERROR_VALUE_INVALID

    override fun getType(): String = "C24InputValidator.Price"

    override fun matches(value: Any?): Boolean {
        val priceInput = value as MoneyInput
        val input = priceInput.input
        return (input == null || input.isBlank()
                || (priceInput.amount != null))
    }

    override fun getProperty(): KProperty1<*, *> = errorProperty
}
