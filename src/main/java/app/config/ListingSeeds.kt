/*
 * Defines three sellers and nine Watch listings that reference them, exposed together as
 * dealerListings. Unlike DemoListings, these Watch calls pass only some arguments and leave the
 * rest to Watch's defaults, and creatorName receives a Seller object rather than null. Six of the
 * ids also appear in DemoListings, but here the titles are shorter and the detail text moves into
 * remark. The sellers and checkout fields are private and reachable only through the listings that
 * use them.
 */
package app.config

import com.branerix.mobile.model.api.shared.Seller
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.AnalyticsData
import app.model.shared.CheckoutType
import app.model.shared.WatchCondition

/**
 * Kotlin initializes an object's properties in declaration order, so the sellers and checkout
 * fields must stay above dealerListings. If they moved below it, the list would be built before
 * they are set.
 */
object ListingSeeds {

    /**
     * Assigned to four listings: ids 19590801, 20118877, 2011884 and 8287. Like sellerOne it sets
     * isDealer to true and leaves activeProductsCount, showOnline and hasMailAddress null.
     */
    private val dealerOne = Seller(
        name = "Dealeros",
        activeProductsCount = null,
        showOnline = null,
        hasMailAddress = null,
        isDealer = true,
        creatorName = "Dealer"
    )

    /**
     * Used by ids 2011881, 20118876 and 934. It shares the name "Mr. Smith" with dealerTwo, so
     * name alone does not tell these two sellers apart, but creatorName does.
     */
    private val sellerOne = Seller(
        name = "Mr. Smith",
        activeProductsCount = null,
        showOnline = null,
        hasMailAddress = null,
        isDealer = true,
        creatorName = "NorbeNia"
    )

    /**
     * The only seller that sets isVerified to true; the other two leave it to the Seller default.
     * Used by ids 1959080 and 83465.
     */
    private val dealerTwo = Seller(
        name = "Mr. Smith",
        activeProductsCount = null,
        showOnline = null,
        hasMailAddress = null,
        isDealer = true,
        isVerified = true,
        creatorName = "Dealer"
    )

    /**
     * Both checkout fields hold CheckoutType.Trusted. Listings assigned checkoutTWo (ids 2011881,
     * 1959080 and 8287) therefore get the same checkoutType as the rest.
     */
    private val checkoutOne = CheckoutType.Trusted
    private val checkoutTWo = CheckoutType.Trusted


    /**
     * Nine listings in a fixed order, with each flag set on only a few of them. hasTurboButton is
     * true on 2011881 and 1959080, and isOnlineSupplier on 2011881 and 20118877.
     * deliverableSpecifiedBuyerCredit is true only on 20118877, recommendationScoreDescription
     * appears only on 20118876, and analyticsData is absent from both Rolex entries. Prices use
     * "\$", while shipping notes such as "+ $50 for shipping" use a bare dollar sign. Both give a
     * literal $, because a $ before a digit does not open a Kotlin template. Named arguments make
     * the varying argument order harmless.
     */
    val dealerListings = listOf(
        Watch(
            id = 19590801,
            sellerCountryCode = "DE",
            sellerCountry = "Germany",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$43,903",
            condition = WatchCondition.Unworn,
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1621339021,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithBoxAndPapers,
            imageUrl200 = "https://invalid",
            title = "Rolex Daytona",
            remark = "Edelstahl Keramik schwarz 116500LN verklebt",
            shippingNote = "Free shipping",
            creatorName = dealerOne
        ),
        Watch(
            id = 2011881,
            sellerCountryCode = "IT",
            sellerCountry = "Italy",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$8,202",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
            isOnlineSupplier = true,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutTWo,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithPapers,
            imageUrl200 = "https://invalid",
            title = "Omega Speepasta",
            remark = "120 Rare Blu Dial ref. 166.073",
            shippingNote = "+ $50 for shipping",
            creatorName = sellerOne,
            hasTurboButton = true
        ),
        Watch(
            id = 20118877,
            sellerCountryCode = "IT",
            sellerCountry = "Italy",
            deliverableSpecifiedBuyerCredit = true,
            price = "\$8,202",
            isOnlineSupplier = true,
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WatchOnly,
            imageUrl200 = "https://invalid",
            title = "Omega Seamaster",
            remark = "120 Rare Blu Dial ref. 166.073",
            shippingNote = "+ $25 for shipping",
            creatorName = dealerOne
        ),
        Watch(
            id = 1959080,
            sellerCountryCode = "DE",
            sellerCountry = "Germany",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$43,903",
            condition = WatchCondition.Unworn,
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutTWo,
            creationDate = 1621339021,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithBoxAndPapers,
            imageUrl200 = "https://invalid",
            title = "Rolex Daytona",
            remark = "Edelstahl Keramik schwarz 116500LN verklebt",
            shippingNote = "Free shipping",
            creatorName = dealerTwo,
            hasTurboButton = true
        ),
        Watch(
            id = 20118876,
            sellerCountryCode = "IT",
            sellerCountry = "Italy",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$8,202",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithPapers,
            imageUrl200 = "https://invalid",
            title = "Omega Speedpasta",
            remark = "TOP DIAMOND",
            shippingNote = "+ $340 for shipping",
            creatorName = sellerOne,
            recommendationScoreDescription = "beliebt"
        ),
        Watch(
            id = 2011884,
            sellerCountryCode = "IT",
            sellerCountry = "Italy",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$8,202",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WatchOnly,
            imageUrl200 = "https://invalid",
            title = "Omega Speepasta",
            remark = "120 Rare Blu Dial ref. 166.073",
            shippingNote = "+ $200 for shipping",
            creatorName = dealerOne
        ),
        Watch(
            id = 83465,
            sellerCountryCode = "US",
            sellerCountry = "United States",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$10,332",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "IWC", "273649"),
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithBox,
            imageUrl200 = "https://invalid",
            title = "IWC IW500916 - Pilot's Watches Automatic",
            remark = "Blue Dial Men's Watch",
            shippingNote = "Free shipping",
            creatorName = dealerTwo
        ),
        Watch(
            id = 8287,
            sellerCountryCode = "DE",
            sellerCountry = "Germany",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$5,832",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Heuer", "273649"),
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutTWo,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WithBoxAndPapers,
            imageUrl200 = "https://invalid",
            title = "Heuer Bundeswehr - Edelstahl - Armband",
            remark = "Leder - 43mm - Sehr gut - Vintage",
            shippingNote = "+ $340 for shipping",
            creatorName = dealerOne
        ),
        Watch(
            id = 934,
            sellerCountryCode = "DE",
            sellerCountry = "Germany",
            deliverableSpecifiedBuyerCredit = false,
            price = "\$2,000",
            condition = WatchCondition.Fine,
            analyticsData = AnalyticsData(60, "Zenith", "273649"),
            isOnlineSupplier = false,
            imageType = "green",
            isHidden = true,
            checkoutType = checkoutOne,
            creationDate = 1625648756,
            imageUrl = "https://invalid",
            scopeOfDelivery = ScopeOfDelivery.WatchOnly,
            imageUrl200 = "https://invalid",
            title = "Zenith Pilot Type 20 Annual Calendar",
            remark = "Chronograph 03.2430.4054 99% LNIB US AD",
            shippingNote = "+ $5 for shipping",
            creatorName = sellerOne
        )
    )
}
