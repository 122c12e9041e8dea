/*
 * Adds a watch to a collection. When the request has case material, dial colour, model id and
 * reference id, it first asks the product API to resolve a catalogue product. A found product ends
 * the call with a ResolvedProduct event, and an error from resolving is returned as is. Otherwise
 * it calls addCustomWatchItem and wraps the new item id and the request's owned flag in an
 * AddedItem event.
 */
package app.analytics

import api.request.NormeVioAddCustomItemRequest
import api.request.NormeVioResolveProductRequest
import com.branerix.mobile.model.api.response.NormeVioAddCustomItemResponse as AddCustomWatchItemResponse
import com.branerix.mobile.model.api.response.NormeVioResolveProductResponse as ResolveProductResponse
import com.branerix.mobile.model.domain.AddItemEvent
import com.branerix.mobile.model.state.RequestResult

/**
 * A suspend function value that takes the repository as its argument, so it can be passed wherever
 * a suspend (AddRepository) -> RequestResult is expected.
 */
class ContactRequestContinuation(
    private val params: NormeVioAddCustomItemRequest
) : suspend (AddRepository) -> RequestResult<*> {

    override suspend fun invoke(receiver: AddRepository): RequestResult<*> {
        val addItemRequest = params
        // Try to resolve a catalogue product first; fall back to adding a custom item
        if (addItemRequest.caseMaterial != null && addItemRequest.dialColor != null &&
            addItemRequest.manufacturerModel.id != null && addItemRequest.refId != null
        ) {
            // The four values passed with !! are the ones checked for null just above.
            val resolveResult = receiver.productApi.resolveProduct(
                NormeVioResolveProductRequest(
                    addItemRequest.caseMaterial!!,
                    addItemRequest.dialColor!!,
                    addItemRequest.manufacturerModel.id!!,
                    addItemRequest.refId!!
                )
            )
            // A resolve error stops here and nothing is added. A success whose product is null
            // falls through to the custom add below.
            when (resolveResult) {
                is RequestResult.ErrorResult -> return resolveResult
                is RequestResult.SuccessResult<*> -> {
                    // Assumes the success data is a ResolveProductResponse; any other type throws
                    // ClassCastException.
                    val product = (resolveResult.data as ResolveProductResponse).product
                    if (product != null) {
                        return RequestResult.SuccessResult(AddItemEvent.ResolvedProduct(addItemRequest, product))
                    }
                }
            }
        }

        // Reached when any of the four fields is null, or when resolving found no product.
        val addCustomResult = receiver.addApi.addCustomWatchItem(addItemRequest)
        return when (addCustomResult) {
            is RequestResult.ErrorResult -> addCustomResult
            is RequestResult.SuccessResult<*> -> RequestResult.SuccessResult(
                AddItemEvent.AddedItem(
                    (addCustomResult.data as AddCustomWatchItemResponse).normeVioItemId,
                    addItemRequest.owned
                )
            )
        }
    }
}
