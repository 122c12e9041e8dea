/*
 * Calls E_2.f with the held list state and item id on load.
 */
package app.quavador

class ItemLoader(
    val label: ListStateHolder,
    val itemId: Int,
) {
    suspend fun load() {
        app.ui.lambdas.E_2.f(label.listState, itemId)
    }
}
