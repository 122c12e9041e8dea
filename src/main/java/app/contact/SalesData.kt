/*
 * Wraps an untyped sales list; toString prints it labelled Data.
 */
package app.contact

data class SalesData(
    val sales: List<*>
) : ModifierCompanion {
    override fun toString(): String = "Data(sales=$sales)"
}
