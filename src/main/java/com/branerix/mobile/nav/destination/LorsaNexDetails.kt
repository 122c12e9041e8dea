package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.domain.LorsaNexOriginDo
import kotlinx.serialization.Serializable

/**
 * Serializable needs a serializer for LorsaNexOriginDo; serial name is this class's qualified
 * name.
 */
@Serializable
data class LorsaNexDetails(
    val origin: LorsaNexOriginDo,
    val productId: Long
): Destination
