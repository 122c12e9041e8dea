package app.manufacturers.state2

/**
 * Loaded state holding the manufacturer list exactly as it was received.
 */
data class Data(val manufacturer: List<ManufacturerLookForId>) : ManufacturersState
