/*
 * Exposes a reflective reference to the request's otherAttributes property, typed as a nullable
 * list with elements of any type.
 */
package app.otherdata

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import kotlin.reflect.KProperty1

object OtherAttributesProperty {
    val otherAttributesProperty: KProperty1<NormeVioUpdateMiscInfoRequest, List<*>?> =
        NormeVioUpdateMiscInfoRequest::otherAttributes
}
