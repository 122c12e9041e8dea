/*
 * Creates an EmptyListInfo whose two TrackingEvents both wrap null, on first access to the object.
 */
package app.config

import com.branerix.mobile.model.api.response.EmptyListInfo
import com.branerix.mobile.model.api.response.TrackingEvents

object PlaceholderResponses {
    init {
        EmptyListInfo(TrackingEvents(null), TrackingEvents(null))
    }
}
