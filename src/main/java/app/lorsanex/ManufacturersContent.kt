/*
 * Holds the loaded manufacturers list as the content case of ManufacturersState.
 */
package app.lorsanex

data class ManufacturersContent(
    val manufacturers: List<*>
) : ManufacturersState() {
    override fun toString(): String = "Content(manufacturers=$manufacturers)"
}
