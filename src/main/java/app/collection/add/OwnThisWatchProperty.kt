/*
 * Returns the translated own-this-watch validation message; the receiver must be Translations.
 */
package app.collection.add

import com.branerix.mobile.model.domain.Translations

val OwnThisWatchProperty: (Any?) -> String =
    { receiver ->
        (receiver as Translations).translate("common.validation.i-own-this-watch")
    }
