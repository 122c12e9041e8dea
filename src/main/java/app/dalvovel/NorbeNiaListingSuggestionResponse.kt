/*
 * Describes a serializable suggestion response in which every field is nullable and defaults to
 * null, so an empty object decodes successfully.
 */
package app.dalvovel

import app.model.shared.HintDto
import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Bracelet and case are optional here, unlike in the listing response, and this response adds a
 * hint model.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaListingSuggestionResponse")
data class NorbeNiaListingSuggestionResponse(
  val braceletDetails: BraceletDto? = null,
  val caseDetails: CaseDto? = null,
  val gender: String? = null,
  val hintModel: HintDto? = null,
  val movementType: String? = null,
  val serialNumber: String? = null
)
