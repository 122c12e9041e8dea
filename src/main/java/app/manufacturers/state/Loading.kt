package app.manufacturers.state

/**
 * Loading state whose `data` holds the placeholder rows shown until the models arrive.
 */
internal data class Loading(override val data: ArrayList<ListItem>) : ManufacturersItemsProvider
