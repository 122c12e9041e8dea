/*
 * ListingState bundling a CatalogExperimentDto, a models list of Any, regular search parameters,
 * an optional description, the SearchResponse, and feedback status with an optional submission
 * error.
 */
package app.marker

import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.CatalogExperimentDto
import com.branerix.mobile.model.api.response.SearchResponse
import com.branerix.mobile.model.domain.ErrorData

data class ProductSearchContent(
    val catalogExperimentDto: CatalogExperimentDto,
    val models: List<Any>,
    val regularSearchParameters: SearchParameters,
    val description: String?,
    val searchResult: SearchResponse,
    val feedbackSent: Boolean,
    val feedbackSubmissionError: ErrorData?,
) : ListingState {
    /**
     * Prints every field in declaration order like the generated data class toString, but labelled
     * ProductSearch instead of the class name; a new property will not appear unless added here.
     */
    override fun toString(): String =
        "ProductSearch(catalogExperimentDto=$catalogExperimentDto, models=$models, " +
            "regularSearchParameters=$regularSearchParameters, description=$description, " +
            "searchResult=$searchResult, feedbackSent=$feedbackSent, " +
            "feedbackSubmissionError=$feedbackSubmissionError)"
}
