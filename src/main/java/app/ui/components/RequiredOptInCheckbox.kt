/*
 * Filter rule keyed by checkboxId that matches only a map holding true under that id; equality and
 * hash use checkboxId alone.
 */
package app.ui.components

import kotlin.reflect.KProperty1

class RequiredOptInCheckbox(val checkboxId: Int) : FilterableProperty {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequiredOptInCheckbox) return false
        return checkboxId == other.checkboxId
    }

    override fun matches(value: Any?): Boolean {
        // With id 3, {3=true} matches while {3=false} or a map lacking 3 does not; a non-Map value
        // throws.
        return (value as Map<*, *>)[checkboxId] == true
    }

    override fun getProperty(): KProperty1<*, *>? = null

    override fun getType(): String = "C24InputValidator.RequiredOptInCheckbox"

    override fun hashCode(): Int {
        return checkboxId.hashCode()
    }

    override fun toString(): String {
        return "RequiredOptInCheckbox(id=$checkboxId)"
    }
}
