/*
 * Creates a two-element set of Long values when the object is first initialized.
 */
package app.config

object DateSeedInitializer {
    init {
        setOf(19590801L, 19590803L)
    }
}
