package app.obrotor

import com.branerix.mobile.model.form.NorbeNiaCreateCustomListingFormRequest

/**
 * Performs API call to create private seller listing.
 */
internal class SubmitRequestJob(
    private val request: NorbeNiaCreateCustomListingFormRequest
) {
    /**
     * Returns the API result as is; the request is converted only when invoked.
     */
    suspend operator fun invoke(
        controller: NorbeNiaListingController
    ) = controller.norbeNiaApi.createCustomListing(request.toRequest())
}
