/*
 * Holds one picker group: an optional title and the entries listed under it.
 */
package app.picker

data class C24PickerGroupModel(val title: String?, val items: List<Any?>)
