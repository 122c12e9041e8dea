/*
 * Lets this package refer to app.ui.components.FormState as FormState.
 */
package components

typealias FormState = app.ui.components.FormState
