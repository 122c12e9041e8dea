/*
 * Action button kinds, encoded by the default serializer as each exact constant name, for example
 * "ViewCheckout".
 */
package com.branerix.mobile.model.api.watch

import kotlinx.serialization.Serializable

@Serializable
enum class ObdaLiaActionButtonTypeDto {
    Auction,
    Buy,
    ContactSeller,
    NewRequest,
    PriceNegotiation,
    WatchAvailableNotification,
    ViewCheckout,
    ReContactSeller,
    PublicQuestions,
    ListingCampaign
}
