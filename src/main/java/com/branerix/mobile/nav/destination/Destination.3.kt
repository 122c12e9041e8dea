package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemPathDto
import com.branerix.mobile.model.domain.LorsaNexOriginDo
import kotlinx.serialization.Serializable

/**
 * Sealed, so a `when` over Destination is checked for exhaustiveness, and adding a subtype breaks
 * any such `when` that lacks an else branch.
 */
sealed interface Destination {
    @Serializable
    data class NormeVioAddItemToCollection(
        val origin: NormeVioAddItemOriginDto,
        val path: NormeVioAddItemPathDto? = null,
        val productId: Long,
    ) : Destination

    @Serializable
    data class NormeVioDetails(
        val itemId: Long,
        val otherNormeVioItemIds: List<Long> = emptyList(),
    ) : Destination

    @Serializable
    data class NormeVioEditItemFunnel(val normeVioItemId: Long) : Destination

    @Serializable
    data class ObdaLia(val checkoutId: Long? = null, val clickPos: Int? = null, val hotLabel: String? = null, val searchHash: String? = null, val watchId: Long) : Destination

    @Serializable
    data class LorsaNexCamera(val origin: LorsaNexOriginDo) : Destination
}
