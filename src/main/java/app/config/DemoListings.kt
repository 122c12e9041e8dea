/*
 * Declares six Watch values that each differ in a few fields and gathers all of them into
 * allListings in a fixed order. Four are private and reachable only through that list, while
 * rolexDaytona and omegaSeamaster are also public on their own. Every entry takes its checkout
 * type from one of two private fields that hold the same CheckoutType value, so none of the
 * listings differ in checkout type.
 */
package app.config

import com.branerix.mobile.model.api.shared.CertifiedStatus
import com.branerix.mobile.model.api.shared.Watch
import com.branerix.mobile.model.api.shared.ScopeOfDelivery
import com.branerix.mobile.model.api.shared.AnalyticsData
import app.model.shared.CheckoutType
import app.model.shared.WatchCondition

object DemoListings {

    /**
     * checkoutOne and checkoutTWo both hold CheckoutType.Trusted. Switching which one a listing
     * uses changes nothing unless one of these values is changed.
     */
    private val checkoutOne = CheckoutType.Trusted
    private val checkoutTWo = CheckoutType.Trusted

    /**
     * This entry and omegaSeamaster are the two public listings. analyticsData is null here, while
     * the Omega entries carry AnalyticsData values. The escaped "\$" produces the literal text
     * $43,903 instead of starting a string template.
     */
    val rolexDaytona = Watch(
        id = 19590801,
        sellerCountryCode = "DE",
        sellerCountry = "Germany",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$43,903",
        undisclosed = false,
        hasFreeShipping = false,
        condition = WatchCondition.Unworn,
        analyticsData = null,
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutOne,
        creationDate = 1621339021,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithBoxAndPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Rolex Daytona Edelstahl Keramik schwarz 116500LN verklebt",
        hasTurboButton = false,
        remark = null,
        shippingNote = "Free shipping",
        recommendationScoreDescription = null,
        type = null,
    )

    /**
     * Private, and second in allListings. Its shippingNote is null, in contrast to rolexDaytona.
     */
    private val omegaSpeepasta = Watch(
        id = 20118876,
        sellerCountryCode = "IT",
        sellerCountry = "Italy",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$8,202",
        undisclosed = false,
        hasFreeShipping = false,
        condition = WatchCondition.Fine,
        analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutOne,
        creationDate = 1625648756,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Omega Speedpasta",
        hasTurboButton = false,
        remark = null,
        shippingNote = null,
        recommendationScoreDescription = null,
        type = null
    )

    /**
     * The only entry here with hasFreeShipping set to true and a non-null type,
     * CertifiedStatus.Certifiable. Apart from those two fields, its id and its title, it matches
     * omegaSpeepasta field for field.
     */
    val omegaSeamaster = Watch(
        id = 20118877,
        sellerCountryCode = "IT",
        sellerCountry = "Italy",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$8,202",
        undisclosed = false,
        hasFreeShipping = true,
        condition = WatchCondition.Fine,
        analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutOne,
        creationDate = 1625648756,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Omega Seamaster 120 Rare Blu Dial ref. 166.073",
        hasTurboButton = false,
        remark = null,
        shippingNote = null,
        recommendationScoreDescription = null,
        type = CertifiedStatus.Certifiable
    )

    /**
     * Matches rolexDaytona except for the id, 1959080 instead of 19590801, and a null
     * shippingNote. The id is the field that tells the two apart.
     */
    private val rolexDaytonaTwo = Watch(
        id = 1959080,
        sellerCountryCode = "DE",
        sellerCountry = "Germany",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$43,903",
        undisclosed = false,
        hasFreeShipping = false,
        condition = WatchCondition.Unworn,
        analyticsData = null,
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutOne,
        creationDate = 1621339021,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithBoxAndPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Rolex Daytona Edelstahl Keramik schwarz 116500LN verklebt",
        hasTurboButton = false,
        remark = null,
        shippingNote = null,
        recommendationScoreDescription = null,
        type = null
    )

    /**
     * Uses checkoutTWo where the others use checkoutOne. Because both hold Trusted, the resulting
     * checkoutType is the same. Its title and every other field match omegaSpeepastaTwo except the
     * id.
     */
    private val omegaSpeepastaOne = Watch(
        id = 2011881,
        sellerCountryCode = "IT",
        sellerCountry = "Italy",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$8,202",
        undisclosed = false,
        hasFreeShipping = false,
        condition = WatchCondition.Fine,
        analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutTWo,
        creationDate = 1625648756,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Omega Speepasta 120 Rare Blu Dial ref. 166.073",
        hasTurboButton = false,
        remark = null,
        shippingNote = null,
        recommendationScoreDescription = null,
        type = null
    )

    /**
     * Differs from omegaSpeepastaOne only in its id, 2011884 against 2011881, and in which
     * checkout field it reads.
     */
    private val omegaSpeepastaTwo = Watch(
        id = 2011884,
        sellerCountryCode = "IT",
        sellerCountry = "Italy",
        deliverableSpecifiedBuyerCredit = false,
        screenReaderInfo = null,
        price = "\$8,202",
        undisclosed = false,
        hasFreeShipping = false,
        condition = WatchCondition.Fine,
        analyticsData = AnalyticsData(60, "Omega", "sampledealer"),
        isOnlineSupplier = false,
        imageType = "green",
        isHidden = true,
        checkoutType = checkoutOne,
        creationDate = 1625648756,
        imageUrl = "https://invalid",
        scopeOfDelivery = ScopeOfDelivery.WithPapers,
        creatorName = null,
        imageUrl200 = "https://invalid",
        title = "Omega Speepasta 120 Rare Blu Dial ref. 166.073",
        hasTurboButton = false,
        remark = null,
        shippingNote = null,
        recommendationScoreDescription = null,
        type = null
    )

    /**
     * Order is fixed by this listOf call: index 0 is omegaSeamaster, and the two Rolex entries sit
     * at indices 2 and 4. All six ids are distinct.
     */
    val allListings = listOf(
        omegaSeamaster, omegaSpeepasta, rolexDaytona, omegaSpeepastaOne, rolexDaytonaTwo,
        omegaSpeepastaTwo
    )

    /**
     * Holds the ids 20118876 and 1959080. They are distinct, so the set has size 2.
     */
    private val listingIds = setOf(omegaSpeepasta.id, rolexDaytonaTwo.id)
}
