package com.branerix.mobile.nav.destination

import com.branerix.mobile.model.api.common.SearchParametersDto
import com.branerix.mobile.model.api.normevio.NormeVioAddItemOriginDto
import com.branerix.mobile.model.domain.MailSettingsOrigin
import com.branerix.mobile.model.domain.SearchTaskModificationIntention
import kotlinx.serialization.Serializable

/**
 * Sealed, so every when over Destination must handle each subtype, and adding a subtype forces
 * those matches to change.
 */
sealed interface Destination {
    @Serializable
    data object Startup : Destination

    @Serializable
    data class SearchResult(val searchParameters: SearchParametersDto) : Destination

    @Serializable
    data class SearchTaskModification(val intention: SearchTaskModificationIntention) : Destination

    @Serializable
    data class NormeVioAddItemFunnel(val origin: NormeVioAddItemOriginDto) : Destination

    @Serializable
    data object SettingsOverview : Destination

    @Serializable
    data object SettingsConsentConfig : Destination

    /**
     * Only title may be omitted, and decoding input that lacks it yields null.
     */
    @Serializable
    data class SettingsMailDetail(
        val categoryId: String,
        val origin: MailSettingsOrigin,
        val title: String? = null,
    ) : Destination

    // Collection screen
    @Serializable
    data object NormeVio : Destination

    @Serializable
    data object Support: Destination
}
