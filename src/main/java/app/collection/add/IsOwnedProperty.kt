package app.collection.add

import com.branerix.mobile.model.form.NormeVioAddItemFormRequest

/**
 * The receiver must be NormeVioAddItemFormRequest; a null isOwned is returned unchanged.
 */
val IsOwnedProperty: (Any?) -> Boolean? =
    { receiver ->
        (receiver as NormeVioAddItemFormRequest).isOwned
    }
