/*
 * Carries the misc info update request, which holds otherAttributes, as an EditRoute.
 */
package app.collection.update

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest

data class OtherData(
    val data: NormeVioUpdateMiscInfoRequest
): EditRoute {
    override fun toString(): String = "OtherData(data=$data)"
}
