/*
 * Wraps one caliber info request as OptionalData, and its toString labels it data.
 */
package app.normevio

import api.request.NormeVioUpdateCaliberInfoRequest

data class MovementData(val caliberInfo: NormeVioUpdateCaliberInfoRequest) : OptionalData {
    override fun toString() = "MovementData(data=$caliberInfo)"
}
