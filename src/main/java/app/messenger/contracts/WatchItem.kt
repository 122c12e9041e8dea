/*
 * Listener event with an id and further ids, whose toString prints it as Item.
 */
package app.messenger.contracts

data class WatchItem(
    val id: Long,
    val otherIds: List<*>,
) : MessengerListener {

    override fun toString(): String = "Item(id=$id, otherIds=$otherIds)"
}
