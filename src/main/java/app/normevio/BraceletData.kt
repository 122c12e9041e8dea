/*
 * Wraps one bracelet info request as OptionalData, and its toString labels the request as data.
 */
package app.normevio

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest

data class BraceletData(val braceletInfo: NormeVioUpdateBraceletInfoRequest) : OptionalData {
    override fun toString() = "BraceletData(data=$braceletInfo)"
}
