/*
 * Gives the app's form state type a short name in this package.
 */
package forms

typealias FormState = app.ui.components.FormState
