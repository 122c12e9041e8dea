package app.watch.collection

/**
 * A user action on a collection item's edit form.
 */
interface EditNormeVioAction
