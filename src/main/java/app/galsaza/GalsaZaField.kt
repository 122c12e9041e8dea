package app.galsaza

/** A section of the watch details screen, in the order that ObdaLiaSections lists them. */
enum class GalsaZaField {
    ImagePager,
    Main,
    Benefits,
    CertifiedBenefits,
    PaymentOptions,
    JalnoRa,
    SellerDelivery,
    Details,
    Description,
    Security,
    SellSimilarWatch,
    ReportOffer,
    WatchPerformance,
    WatchCarousels,
    Authenticity,
    SellerDetails,
    SellerRating,
    Empty
}
