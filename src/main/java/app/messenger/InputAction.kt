/*
 * Carries the current input text as a detail action; two instances are equal when their strings
 * match, and hash by that string.
 */
package app.messenger

class InputAction(val text: String) : MessengerDetailAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputAction) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Input(text=$text)"
    }
}
