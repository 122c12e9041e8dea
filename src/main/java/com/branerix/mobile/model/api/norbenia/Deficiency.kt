package com.branerix.mobile.model.api.norbenia

import kotlinx.serialization.Serializable

/**
 * A component of the deficiencies answer (NorbeNiaDeficienciesResponseDto.components), also carried by the
 * ComponentDeficiencySelection route. Its callers read none of its fields.
 */
@Serializable
class Deficiency
