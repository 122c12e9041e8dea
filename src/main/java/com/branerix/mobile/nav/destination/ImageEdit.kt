package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.image.ImageUploadTypeDto
import com.branerix.mobile.nav.type.UriArgument
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.RequiresAuthentication

/**
 * No property has a default, so sessionId, type and uri must all be present to decode.
 */
@RequiresAuthentication
@Serializable
@SerialName("com.branerix.mobile.nav.destination.Destination.ImageEdit")
data class ImageEdit(
    val sessionId: String,
    val type: ImageUploadTypeDto,
    val uri: UriArgument,
) : Destination
