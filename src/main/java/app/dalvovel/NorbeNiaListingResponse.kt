/*
 * Describes a serializable listing response in which bracelet and case details must always be
 * supplied. Gender, movement type, serial number and year of manufacture may be omitted and then
 * decode to null.
 */
package app.dalvovel

import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The SerialName replaces the Kotlin class name in the serial descriptor. It is therefore the type
 * name written and matched when this class is handled polymorphically.
 */
@Serializable
@SerialName("com.branerix.mobile.model.api.response.norbenia.NorbeNiaListingResponse")
data class NorbeNiaListingResponse(
  val braceletDetails: BraceletDto,
  val caseDetails: CaseDto,
  val gender: String? = null,
  // Must be present when decoding and is always encoded, despite the default.
  @Required
  val loadSuggestions: Boolean = true,
  val movementType: String? = null,
  val serialNumber: String? = null,
  val yearOfManufactureDetails: YearOfManufactureDto? = null
)
