/*
 * Carries the prefilled bracelet update request as an EditRoute for the bracelet section.
 */
package app.collection.update

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest

data class BraceletData(
    val data: NormeVioUpdateBraceletInfoRequest
): EditRoute  {
    override fun toString(): String = "BraceletData(data=$data)"
}
