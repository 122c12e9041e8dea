/*
 * Web event with a name and an optional JSON parameter string.
 */
package app.web.events

data class Event(val name: String, val jsonParams: String?) : WebEvent
