/*
 * Carries the obdaLia update request, holding image ids and owned state, as an EditRoute.
 */
package app.collection.update

import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest

data class DetailData(
    val data: NormeVioUpdateObdaLiaRequest
): EditRoute {
    override fun toString(): String = "DetailData(data=$data)"
}
