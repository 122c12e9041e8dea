package app.callbacks3

/**
 * The debug settings, among them the state of the floating debug button.
 */
interface DebugDatasource
