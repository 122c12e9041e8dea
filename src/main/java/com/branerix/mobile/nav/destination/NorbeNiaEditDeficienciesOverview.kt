package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto
import com.branerix.mobile.model.api.norbenia.response.NorbeNiaDeficienciesResponseDto
import com.branerix.mobile.model.domain.ResultIdDo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The whole deficiencies response is encoded into the route, so it must stay serializable. The
 * condition may be null.
 */
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.NorbeNiaEditDeficienciesOverview")
data class NorbeNiaEditDeficienciesOverview(
    val condition: NorbeNiaProductConditionTypeDto?,
    val deficiencies: NorbeNiaDeficienciesResponseDto,
    val listingId: Long,
    val resultEmissionId: ResultIdDo,
) : Destination
