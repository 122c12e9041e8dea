/*
 * Pairs a picker's current selection list with its list of groups.
 */
package app.picker

data class C24PickerItemModel(val selection: List<Any?>, val groups: List<Any?>)
