/*
 * Carries the functions update request as an EditRoute; its toString matches the data-class
 * default.
 */
package app.collection.update

import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest

data class FunctionData(
    val data: NormeVioUpdateFunctionsRequest
): EditRoute {
    override fun toString(): String = "FunctionData(data=$data)"
}
