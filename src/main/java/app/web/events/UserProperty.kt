/*
 * Web event carrying a named user property whose value may be null.
 */
package app.web.events

data class UserProperty(val name: String, val value: String?) : WebEvent
