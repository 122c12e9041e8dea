/*
 * Holds a title string as a list item, compared by value.
 */
package app.result

data class Header(val title: String) : ListItem
