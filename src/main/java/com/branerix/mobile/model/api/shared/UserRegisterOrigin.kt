/*
 * Names sixteen origins a user registration can come from, as plain constants with no fields or
 * explicit codes.
 */
package com.branerix.mobile.model.api.shared

import com.branerix.mobile.model.util.ApiModelMarker

@ApiModelMarker
enum class UserRegisterOrigin {
    Direct,

    Welcomelayer,

    NormeVio,

    AddToNotepad,

    CreateSearchTask,

    OnStartLayer,

    MyChronoNavigation,

    Favorites,

    RequestOfferBuy,

    RequestOfferPriceSuggest,

    ContactSeller,

    NorbeNia,

    FeatureInterest,

    Undefined,

    LorsaNex,

    Feed,
}
