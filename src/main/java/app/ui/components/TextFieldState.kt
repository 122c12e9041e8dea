/*
 * Bundles a value, the enabled and singleLine flags, and a ValueChangeLambda typed as
 * Function1<Any?, *>.
 */
package app.ui.components

internal class TextFieldState(
    val value: Any?,
    val enabled: Boolean,
    val singleLine: Boolean,
    onValueChange: ValueChangeLambda,
) {
    val onValueChange: Function1<Any?, *> = onValueChange
}
