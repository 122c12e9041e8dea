package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.common.SearchParametersDto
import com.branerix.mobile.model.api.searchtask.SearchTaskDto
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only searchTask has a default. A missing blankParameters fails decoding even though it is
 * nullable, as does any other missing property.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.Filters")
data class Filters(
    val blankParameters: SearchParametersDto?,
    val initialParameters: SearchParametersDto,
    val searchEventFlowId: String,
    val searchExplanation: String,
    val searchTask: SearchTaskDto? = null,
) : Destination
