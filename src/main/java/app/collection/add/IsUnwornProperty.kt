package app.collection.add

import com.branerix.mobile.model.form.NormeVioAddItemFormRequest

/**
 * The receiver must be NormeVioAddItemFormRequest; a null isUnworn is returned unchanged.
 */
val IsUnwornProperty: (Any?) -> Boolean? =
    { receiver ->
        (receiver as NormeVioAddItemFormRequest).isUnworn
    }
