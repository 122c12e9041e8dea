package app.watch.collection

/** The edit screen of the collection item with this id is closed. */
data class CloseEvent(val id: Long) : EditNormeVioAction
