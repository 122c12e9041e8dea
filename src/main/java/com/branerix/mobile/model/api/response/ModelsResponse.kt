/*
 * Decoded model list; an absent models field decodes as an empty list.
 */
package com.branerix.mobile.model.api.response

import kotlinx.serialization.Serializable

@Serializable
data class ModelsResponse(val models: List<Model> = emptyList())
