/*
 * Holds feedback form input where every field has a default, so the form can start from a
 * no-argument instance with blank strings and empty-named manufacturer and model.
 */
package com.branerix.mobile.model.form

import com.branerix.mobile.model.api.search.SearchManufacturerDto
import com.branerix.mobile.model.api.search.SearchModelDto
import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
data class LorsaNexFeedbackFormRequest(
    val additionalInfo: String = "",
    val manufacturer: SearchManufacturerDto = SearchManufacturerDto(name = ""),
    val model: SearchModelDto = SearchModelDto(name = ""),
    val modelName: String = "",
    val refId: String = "",
)
