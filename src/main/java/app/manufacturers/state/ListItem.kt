package app.manufacturers.state

import com.branerix.mobile.model.api.response.Model

/** A row of the models list: a loaded model or a placeholder. */
typealias ListItem = ManufacturersModelsState

/** A row that shows one loaded model. */
internal data class ItemEntry(val data: Model) : ManufacturersModelsState

/** The loaded models list, led by the entry for all models. */
internal data class App(override val items: List<ListItem>) : ManufacturersItemsProvider
