/*
 * Carries the caliber info update request, as built in Content, as an EditRoute.
 */
package app.collection.update

import api.request.NormeVioUpdateCaliberInfoRequest

data class MovementData(
    val data: NormeVioUpdateCaliberInfoRequest
): EditRoute {
    override fun toString(): String = "MovementData(data=$data)"
}
