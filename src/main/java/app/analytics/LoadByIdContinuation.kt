/*
 * Fetches the product detail for a fixed id from the product API passed in.
 */
package app.analytics

import app.api.NormeVioProductApi

class LoadByIdContinuation(
    private val id: Long
) : suspend (NormeVioProductApi) -> Any? {

    override suspend fun invoke(receiver: NormeVioProductApi): Any? {
        return receiver.getProductDetail(id)
    }
}
