/*
 * Wraps a click callback as a ClickTarget, and the callback defaults to a no-op.
 */
package app.ui.components

class OnClickHolder(
    val onClick: () -> Unit = {}
) : ClickTarget
