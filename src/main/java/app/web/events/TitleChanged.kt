/*
 * Web event reporting a new page title, which may be null.
 */
package app.web.events

data class TitleChanged(val title: String?) : WebEvent
