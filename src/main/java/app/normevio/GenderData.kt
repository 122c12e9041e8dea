/*
 * Wraps one gender request as OptionalData, and its toString labels it data.
 */
package app.normevio

import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest

data class GenderData(val gender: NormeVioUpdateGenderRequest) : OptionalData {
    override fun toString() = "GenderData(data=$gender)"
}
