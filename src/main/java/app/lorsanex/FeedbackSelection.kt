/*
 * Mutable pair of the manufacturer and model chosen in feedback; both start null.
 */
package app.lorsanex

import com.branerix.mobile.model.api.response.Model
import com.branerix.mobile.model.api.response.SearchManufacturer

data class FeedbackSelection(
    var manufacturer: SearchManufacturer? = null,
    var model: Model? = null
) {
}
