/*
 * Loaded view state pairing a listing with its field options, plus a hint that may be null.
 */
package app.details.state

import app.model.shared.HintDto
import app.dalvovel.NorbeNiaListingResponse
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse

data class Content(
    val listing: NorbeNiaListingResponse,
    val fieldOptions: NorbeNiaFieldOptionsResponse,
    val hintDto: HintDto?,
) : ViewStateHolder
