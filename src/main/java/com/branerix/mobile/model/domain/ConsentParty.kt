package com.branerix.mobile.model.domain

/**
 * A party whose consent the trackers read: [type] is the consent category it stands in and [id]
 * its party id there (ConsentTypeDto.id and ConsentPartyDto.id of the stored consent list).
 * The first three stand in the Analytical/Performance category of the default consent settings.
 * The three ad parties stand in none of the default lists; they take ids of the Marketing category
 * that the defaults leave free, so they are granted only when the server's list grants those ids.
 */
enum class ConsentParty(val type: Type, val id: Int) {
    FirstParty(Type.Analytical, 1),
    GoogleAnalytics(Type.Analytical, 7),
    AppsFlyer(Type.Analytical, 17),
    GoogleAdManager(Type.Marketing, 2),
    GoogleAds(Type.Marketing, 3),
    DoubleClick(Type.Marketing, 4);

    /** A consent category and its id in the consent list. */
    enum class Type(val id: Int) {
        Required(0),
        Analytical(1),
        Targeting(2),
        Functional(3),
        Marketing(5),
    }
}
