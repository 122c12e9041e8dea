/*
 * Action carrying a replacement title string as one immutable value.
 */
package app.watch.action

data class ChangeTitle(val title: String) : Action
