/*
 * Serializable Destination pairing a ResultIdDo with two condition values, selected and
 * suggestion.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.norbenia.NorbeNiaProductConditionTypeDto
import com.branerix.mobile.model.domain.ResultIdDo
import kotlinx.serialization.Serializable
import unnamed.Destination
import unnamed.RouteMarker

/**
 * Both condition fields are nullable, so either one may be absent independently of the other.
 */
@RouteMarker
@Serializable
data class OverallConditionSelection(
    val resultEmissionId: ResultIdDo,
    val selected: NorbeNiaProductConditionTypeDto?,
    val suggestion: NorbeNiaProductConditionTypeDto?,
) : Destination
