package app.watch.collection

/** The collection is opened. */
data object CollectionOpenClick : EditNormeVioAction
