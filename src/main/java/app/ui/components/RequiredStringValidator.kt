/*
 * Validator that accepts a value only when it is a non-blank String.
 */
package app.ui.components

import kotlin.reflect.KProperty1

object RequiredStringValidator: FilterableProperty {
	override fun getProperty(): KProperty1<*, *> = FormErrorRequiredFieldRef

	override fun getType(): String = "C24InputValidator.RequiredString"

	/**
	 * A null or non-String value makes the cast throw rather than return false.
	 */
	override fun matches(value: Any?): Boolean {
		return (value as String).isNotBlank()
	}
}
