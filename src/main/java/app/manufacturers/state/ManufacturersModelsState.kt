package app.manufacturers.state

/**
 * One row of the models list of a manufacturer, a loaded model or a placeholder.
 */
interface ManufacturersModelsState
