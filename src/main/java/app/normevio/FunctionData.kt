/*
 * Wraps one functions request as OptionalData, and its toString labels it data.
 */
package app.normevio

import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest

data class FunctionData(val functions: NormeVioUpdateFunctionsRequest) : OptionalData {
    override fun toString() = "FunctionData(data=$functions)"
}
