package app.watch.action

import com.branerix.mobile.model.api.shared.SearchParameters

/**
 * searchParameters is non-null here, while it is nullable in NormeVioItemData, so handle
 * null before creating this.
 */
data class ShowOffers(
    val searchParameters: SearchParameters,
    val owned: Boolean,
) : Action
