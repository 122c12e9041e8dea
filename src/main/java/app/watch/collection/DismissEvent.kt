package app.watch.collection

/** The edit of the collection item with this id is dismissed. */
data class DismissEvent(val id: Long) : EditNormeVioAction
