/*
 * Holds everything the item details screen needs for one watch item: identifiers, title, images,
 * purchase and component details, optional chart and price performance data, and links for the
 * certificate, selling and offer search. Several fields are nullable, while OpenCertificate and
 * ShowOffers take non-null values, so callers must resolve the nulls before building those
 * actions.
 */
package app.watch.action

import android.net.Uri
import app.model.shared.HotWatchDto
import app.model.shared.MoneyDto
import com.branerix.mobile.model.api.shared.SearchParameters
import com.branerix.mobile.model.api.response.NormeVioGetItemResponse
import kotlinx.datetime.LocalDate

/**
 * Internal representation of the data used by screen.
 */
data class NormeVioItemData(
    val additionalData: NormeVioGetItemResponse.AdditionalDataDto,
    val certificateUrl: Uri?,
    val chartData: ChartData?,
    val images: List<ImageData>,
    val isCustomWatch: Boolean,
    val isOwnedWatch: Boolean,
    val hotWatch: HotWatchDto?,
    val itemId: Long,
    val pricePerformanceData: PricePerformanceData?,
    val refId: String?,
    val searchParameters: SearchParameters?,
    val sellWatchRelativeUrl: Uri?,
    val title: String,
    val trackingTestBadge: String?,
) {
    /**
     * Companion exposing DEFAULT, a fully built instance with fixed values.
     */
    companion object {
        /**
         * DEFAULT uses itemId -1 and Uri.EMPTY as the sell link, and leaves chartData and hotWatch
         * null, so code that renders it must cope with missing charts. Its price figures agree: a
         * profit of 100 EUR against 1000 EUR is the stated 10.0 percent.
         */
        val DEFAULT = NormeVioItemData(
            itemId = -1,
            images = emptyList(),
            certificateUrl = null,
            title = "XXXXX XXXXX",
            refId = "XXXXXX",
            isCustomWatch = false,
            isOwnedWatch = true,
            sellWatchRelativeUrl = Uri.EMPTY,
            searchParameters = null,
            trackingTestBadge = null,
            additionalData = NormeVioGetItemResponse.AdditionalDataDto(
                bracelet = NormeVioGetItemResponse.BraceletDto(),
                caliber = NormeVioGetItemResponse.CaliberDto(),
                case = NormeVioGetItemResponse.CaseDto(),
                purchaseDate = LocalDate(1970, 1, 1),
                purchase = NormeVioGetItemResponse.PurchaseDto()
            ),
            pricePerformanceData = PricePerformanceData(
                max = MoneyDto(1000.toBigDecimal(), "EUR"),
                mean = MoneyDto(1000.toBigDecimal(), "EUR"),
                min = MoneyDto(1000.toBigDecimal(), "EUR"),
                profitAmount = MoneyDto(100.toBigDecimal(), "EUR"),
                profitPercent = 10.0
            ),
            chartData = null,
            hotWatch = null,
        )
    }
}
