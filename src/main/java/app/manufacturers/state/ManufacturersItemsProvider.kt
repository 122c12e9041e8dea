/*
 * A models-list state that carries its rows, typed as List<*>.
 */
package app.manufacturers.state

interface ManufacturersItemsProvider : ManufacturersModelsModule {
  val items: List<*>
}
