/*
 * A CommunicationList state whose items are the wrapped data list, returned as is.
 */
package app.communication.model

data class Refreshing(val data: List<ListItem>) : CommunicationList {

    override val items: List<ListItem> get() = data
}
