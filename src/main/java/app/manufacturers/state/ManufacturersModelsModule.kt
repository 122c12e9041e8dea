package app.manufacturers.state

/**
 * State of the models list of one manufacturer: a list of rows, or a failure without rows.
 */
interface ManufacturersModelsModule
