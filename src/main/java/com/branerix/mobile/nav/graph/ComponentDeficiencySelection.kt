/*
 * Serializable NavRoute pairing a ResultIdDo with a Deficiency component.
 */
package com.branerix.mobile.nav.graph

import com.branerix.mobile.model.api.norbenia.Deficiency
import com.branerix.mobile.model.domain.ResultIdDo
import kotlinx.serialization.Serializable
import unnamed.NavRoute
import unnamed.ParameterizedRoute

/**
 * The generated serializer needs both ResultIdDo and Deficiency to be serializable, or this class
 * fails to compile.
 */
@ParameterizedRoute
@Serializable
data class ComponentDeficiencySelection(
    val resultEmissionId: ResultIdDo,
    val component: Deficiency,
) : NavRoute
