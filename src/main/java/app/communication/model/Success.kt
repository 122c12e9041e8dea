/*
 * A CommunicationList state whose items are exactly the wrapped data list.
 */
package app.communication.model

data class Success(val data: List<ListItem>) : CommunicationList {

    override val items: List<ListItem> get() = data
}
