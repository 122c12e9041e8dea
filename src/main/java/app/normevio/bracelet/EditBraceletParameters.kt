/*
 * Wraps one bracelet update request as a value object. Equality compares only the wrapped request,
 * so two instances with equal requests are equal even when they are different objects.
 */
package app.normevio.bracelet

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest

class EditBraceletParameters(initialRequestModel: NormeVioUpdateBraceletInfoRequest) {

    @JvmField
    val request: NormeVioUpdateBraceletInfoRequest = initialRequestModel

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditBraceletParameters) {
            return false
        }
        if (request != other.request) {
            return false
        }
        return true
    }

    /**
     * Hashes only the request, matching equals, so equal instances always give equal hash codes.
     */
    override fun hashCode(): Int {
        return request.hashCode()
    }

    override fun toString(): String {
        return "EditNormeVioItemBraceletDataViewModelParameters(initialRequestModel=$request)"
    }
}
