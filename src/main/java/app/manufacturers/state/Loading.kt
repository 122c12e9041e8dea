package app.manufacturers.state

/**
 * Loading state whose `items` holds the placeholder rows shown until the models arrive.
 */
internal data class Loading(override val items: ArrayList<ListItem>) : ManufacturersItemsProvider
