package helpers

/**
 * Remembers which tracking conditions were met while a screen is shown, so that each is tracked
 * once per display. A fresh instance starts with none met.
 */
class ConditionalAttributes {
    private val met = mutableSetOf<Any>()

    /**
     * Runs action the first time key is met; later calls with the same key do nothing.
     */
    fun trackOnce(key: Any, action: () -> Unit) {
        if (met.add(key)) action()
    }
}
