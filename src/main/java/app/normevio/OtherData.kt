/*
 * Wraps one misc info request as OptionalData, and its toString labels it data.
 */
package app.normevio

import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest

data class OtherData(val miscInfo: NormeVioUpdateMiscInfoRequest) : OptionalData {
    override fun toString() = "OtherData(data=$miscInfo)"
}
