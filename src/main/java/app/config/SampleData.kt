/*
 * Holds two nested sample sets: Watches, three product-detail responses with year and three-month
 * market values, and Listings, five items. Three of the items copy their model, productId and a
 * market price straight from those responses. Reading any Listings value initializes Listings,
 * which in turn initializes Watches, so the shared values are the very same instances. The items
 * cover null and empty references, a null price, positive, negative and zero percentages, and one
 * purchase date taken from the system clock.
 */
package app.config

import android.net.Uri
import com.branerix.mobile.model.api.response.NormeVioItemDto
import com.branerix.mobile.model.api.response.NormeVioProductDetailsResponse
import app.model.shared.MarketValueDto
import app.model.shared.MoneyDto
import app.model.shared.ProductDetailsDto
import java.math.BigDecimal
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

object SampleData {

    /**
     * The three responses set productId to 1L, 2L and 3L in turn. Listings reuses these as the ids
     * of its items.
     */
    object Watches {
        /**
         * BigDecimal("5471.0") keeps a scale of 1, so equals against BigDecimal("5471") is false
         * while compareTo returns 0. Amounts from these samples should be compared with compareTo.
         * marketPriceYear is later read through ?., so the response field allows null.
         */
        val patekSample =
            NormeVioProductDetailsResponse(
                productDetails = ProductDetailsDto(
                    caseSize = "40 mm",
                    caseMaterial = "Gelbgold",
                    dialColor = "Silber",
                    brand = "Patek Philippe",
                    model = "Mens Vintage 18k Watch",
                    productId = 1L,
                    referenceNumber = "3468",
                    imageUri = Uri.parse("https://invalid")
                ),
                marketPriceYear = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("5471.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("5086.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("4701.0"), "EUR")
                ),
                marketPriceThreeMonths = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("5269.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("5088.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("4907.0"), "EUR")
                )
            )

        /**
         * The model string contains escaped quotes, so the stored text has literal double quotes
         * around James Bond.
         */
        val omegaSample =
            NormeVioProductDetailsResponse(
                productDetails = ProductDetailsDto(
                    caseSize = "42 mm",
                    caseMaterial = "Titan",
                    dialColor = "Brown",
                    brand = "Omega",
                    model = "Seamaster Diver 300M \"James Bond\" Edition",
                    productId = 2L,
                    referenceNumber = "8234",
                    imageUri = Uri.parse("https://invalid")
                ),
                marketPriceYear = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("10900.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("9568.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("8879.0"), "EUR")
                ),
                marketPriceThreeMonths = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("9239.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("8576.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("7493.0"), "EUR")
                )
            )

        /**
         * Feeds listingFour, which takes the year avgMarketValue, 24351.0 EUR.
         */
        val rolexSample =
            NormeVioProductDetailsResponse(
                productDetails = ProductDetailsDto(
                    caseSize = "40 mm",
                    caseMaterial = "Stahl",
                    dialColor = "Black",
                    brand = "Rolex",
                    model = "GMT-Master II Pepsi",
                    productId = 3L,
                    referenceNumber = "16710BLRO",
                    imageUri = Uri.parse("https://invalid")
                ),
                marketPriceYear = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("25999.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("24351.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("22999.0"), "EUR")
                ),
                marketPriceThreeMonths = MarketValueDto(
                    minMarketValue = MoneyDto(BigDecimal("23439.0"), "EUR"),
                    avgMarketValue = MoneyDto(BigDecimal("21057.0"), "EUR"),
                    maxMarketValue = MoneyDto(BigDecimal("19479.0"), "EUR")
                )
            )
    }

    /**
     * Every item except listingOne uses a fixed UTC instant and, where set, a fixed reference
     * date. Only listingOne's purchase date varies between runs.
     */
    object Listings {
        /**
         * Clock.System.now() runs once, when Listings is first initialized, so purchaseDate is
         * that moment and stays the same on later reads. The model holds a newline.
         * BigDecimal.valueOf(100000) has scale 0, unlike the string-built amounts.
         */
        val listingOne =
            NormeVioItemDto(
                purchaseDate = Clock.System.now(),
                model = "Lorem\nipsum",
                reference = null,
                referenceDate = null,
                price = MoneyDto(BigDecimal.valueOf(100000), "EUR"),
                percentage = 100.0,
                productId = 0L,
                quantity = 52
            )

        /**
         * LocalDateTime(1, 1, 1, 1, 1, 0, 0) is year 1, January 1, at 01:01:00.000, turned into an
         * instant with UTC as the zone. price reads marketPriceYear through a safe call; the Patek
         * year values are set, so it resolves to avgMarketValue, 5086.0 EUR.
         */
        val listingTwo =
            NormeVioItemDto(
                purchaseDate = LocalDateTime(1, 1, 1, 1, 1, 0, 0).toInstant(TimeZone.UTC),
                model = Watches.patekSample.productDetails.model,
                reference = "",
                referenceDate = LocalDate(2, 2, 2),
                price = Watches.patekSample.marketPriceYear?.avgMarketValue,
                percentage = 20.1,
                productId = Watches.patekSample.productDetails.productId,
                quantity = 4
            )

        /**
         * Takes maxMarketValue rather than the average, which for the Omega year values is 8879.0
         * EUR. The percentage here is negative.
         */
        val listingThree =
            NormeVioItemDto(
                purchaseDate = LocalDateTime(2, 2, 2, 2, 2, 0, 0).toInstant(TimeZone.UTC),
                model = Watches.omegaSample.productDetails.model,
                reference = "",
                referenceDate = LocalDate(3, 3, 3),
                price = Watches.omegaSample.marketPriceYear?.maxMarketValue,
                percentage = -9.5,
                productId = Watches.omegaSample.productDetails.productId,
                quantity = 4
            )

        val listingFour =
            NormeVioItemDto(
                purchaseDate = LocalDateTime(3, 3, 3, 3, 3, 0, 0).toInstant(TimeZone.UTC),
                model = Watches.rolexSample.productDetails.model,
                reference = "",
                referenceDate = LocalDate(4, 4, 4),
                price = Watches.rolexSample.marketPriceYear?.avgMarketValue,
                percentage = 0.0,
                productId = Watches.rolexSample.productDetails.productId,
                quantity = 4
            )

        /**
         * The only item with a null price and no link to a Watches entry: productId 1234 matches
         * none of the 1L to 3L samples, and reference is null rather than empty.
         */
        val listingFive =
            NormeVioItemDto(
                purchaseDate = LocalDateTime(4, 4, 4, 4, 4, 0, 0).toInstant(TimeZone.UTC),
                percentage = 0.0,
                model = "Chrono Watch",
                reference = null,
                referenceDate = LocalDate(5, 5, 5),
                price = null,
                productId = 1234,
                quantity = 4
            )
    }
}
