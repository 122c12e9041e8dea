/*
 * Assembles sample NorbeNia DTOs: a product detail with two selling paths, an active and a draft
 * offer, a completed sale with its price breakdown, listing responses with and without attribute
 * values, empty field options, a hint and a title. Everything is built in the init block, which
 * runs once on first access. The two offers read WatchesDetailData, so touching this object also
 * initializes that one. Amounts are BigDecimal in EUR, and fixed timestamps are pinned to UTC.
 */
package app.config

import android.net.Uri
import app.model.shared.HintDto
import app.model.shared.HtmlText
import app.model.shared.MoneyDto
import app.model.shared.ProductDetailsDto
import app.norbenia.model.NorbeNiaEstimatedRevenueDto
import app.norbenia.model.NorbeNiaSellDto
import app.dalvovel.NorbeNiaListingResponse
import app.dalvovel.NorbeNiaProductDetailResponse
import com.branerix.mobile.model.api.shared.norbenia.BraceletDto
import com.branerix.mobile.model.api.shared.norbenia.CaseDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionButtonDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionInfoDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaActionType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaBasicWatchDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaBuyerDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaDetailLinkDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaDraftStatusDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaFieldOptionsResponse
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaOfferStatusType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaPriceDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaPriceType
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleStatus
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaSaleTypeDto
import com.branerix.mobile.model.api.shared.norbenia.NorbeNiaStatisticsDto
import com.branerix.mobile.model.api.shared.norbenia.TitleDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureDto
import com.branerix.mobile.model.api.shared.norbenia.YearOfManufactureType
import java.math.BigDecimal
import java.time.Month
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atTime
import kotlinx.datetime.toInstant

object NorbeNiaPreviewData {
    init {
        val product = ProductDetailsDto("40mm", "Stahl", "Grün", "Submariner Hulk Date", 0, "116610LV")
        // Each sell option carries two EUR estimates. BigDecimal.valueOf on a long yields scale 0,
        // and BigDecimal.equals also compares scale, so 34000 here is not equal to 34000.0.
        val sell = NorbeNiaSellDto("Inserat kostenlos erstellen\n6,5% Verkaufsprovision", "Selbst inserieren", NorbeNiaEstimatedRevenueDto(MoneyDto(BigDecimal.valueOf(34000), "EUR"), MoneyDto(BigDecimal.valueOf(28990), "EUR")))
        // The consignment estimates, 33125 and 27660, are lower than the self-listing ones, 34000
        // and 28990, by 875 and 1330.
        val consignmentSell = NorbeNiaSellDto("Wir verkaufen für Sie\n13-19% Kommissionsgebühr", "In Kommission verkaufen", NorbeNiaEstimatedRevenueDto(MoneyDto(BigDecimal.valueOf(33125), "EUR"), MoneyDto(BigDecimal.valueOf(27660), "EUR")))
        // The arguments are positional: the consignment option comes before the self-listing one,
        // and swapping them would exchange the two paths without any compile error.
        NorbeNiaProductDetailResponse(product, consignmentSell, sell)

        // Active offer: the draft status is null, statistics are present, two German task strings
        // are listed, and the primary button uses the Finish action.
        NorbeNiaOfferDto(
            listOf(NorbeNiaActionButtonDto(false, "Finish now", NorbeNiaActionType.DeleteDraft, Uri.EMPTY)),
            null,
            1234,
            LocalDate(2024, Month.MAY, 1).atTime(0, 0, 0, 0).toInstant(TimeZone.UTC),
            NorbeNiaActionButtonDto(false, "Finish now", NorbeNiaActionType.Finish, Uri.EMPTY),
            NorbeNiaStatisticsDto(),
            NorbeNiaOfferStatusType.Active,
            listOf("Verkäuferkonto registrieren", "Hinterlegen Sie Ihre Steuer-ID"),
            WatchesDetailData.activeWatch,
        )
        // Draft counterpart of the offer above. It swaps in a draft status, 0 instead of 1234,
        // null statistics, an empty string list, the DeleteDraft action on the primary button, and
        // the draft watch.
        NorbeNiaOfferDto(
            listOf(NorbeNiaActionButtonDto(false, "Finish now", NorbeNiaActionType.DeleteDraft, Uri.EMPTY)),
            NorbeNiaDraftStatusDto(),
            0,
            LocalDate(2024, Month.MAY, 1).atTime(0, 0, 0, 0).toInstant(TimeZone.UTC),
            NorbeNiaActionButtonDto(false, "Finish now", NorbeNiaActionType.DeleteDraft, Uri.EMPTY),
            null,
            NorbeNiaOfferStatusType.Draft,
            emptyList(),
            WatchesDetailData.draftWatch,
        )

        val buyer = NorbeNiaBuyerDto()
        // The breakdown adds up: 1000 item + 130 shipping + 11 commission = 1141 total. These
        // amounts are built from Double.toString, for example "1000.0", so they carry scale 1,
        // unlike the scale-0 values made with BigDecimal.valueOf.
        val priceDetails = listOf(NorbeNiaPriceDto(null, "Item price", NorbeNiaPriceType.OfferPrice, MoneyDto(BigDecimal(1000.0.toString()), "EUR")), NorbeNiaPriceDto(null, "Shipping costs", NorbeNiaPriceType.ShippingPrice, MoneyDto(BigDecimal(130.0.toString()), "EUR")), NorbeNiaPriceDto("Commission is not free.", "Commission fee", NorbeNiaPriceType.CheckoutFeePrice, MoneyDto(BigDecimal(11.0.toString()), "EUR")), NorbeNiaPriceDto(null, "Item price", NorbeNiaPriceType.TotalPrice, MoneyDto(BigDecimal(1141.0.toString()), "EUR")))
        // The two buttons differ only in their leading Boolean and label: false for the first,
        // true for the second, and both use the Payment action.
        val actionInfo = NorbeNiaActionInfoDto(listOf(NorbeNiaActionButtonDto(false, "Check price suggestion", NorbeNiaActionType.Payment, Uri.EMPTY), NorbeNiaActionButtonDto(true, "Disabled button", NorbeNiaActionType.Payment, Uri.EMPTY)), "Completed")
        val watch = NorbeNiaBasicWatchDto(Uri.EMPTY, MoneyDto(BigDecimal.valueOf(8000), "EUR"))
        NorbeNiaSaleDto(
            actionInfo,
            buyer,
            NorbeNiaDetailLinkDto(Uri.EMPTY),
            "TR-1234567",
            false,
            NorbeNiaDetailLinkDto(Uri.EMPTY),
            priceDetails,
            NorbeNiaSaleTypeDto(),
            NorbeNiaSaleStatus.Success,
            "Accepted on Apr 19, 2024",
            watch,
        )

        // Minimal listing: both bracelet fields are null, the case uses its defaults, and the
        // remaining attributes are null.
        NorbeNiaListingResponse(BraceletDto(null, null), CaseDto(), null, null, null, null)
        // Filled listing: both case floats are 40, the text attributes are set, and the year 2000
        // is tagged YearOfManufactureType.Approximate.
        NorbeNiaListingResponse(
            BraceletDto("Green", "Gold"),
            CaseDto(40f, 40f, "Steel", "Blue"),
            "Unisex",
            "Automatic",
            null,
            YearOfManufactureDto(YearOfManufactureType.Approximate, 2000),
        )

        // All seven option lists are empty.
        NorbeNiaFieldOptionsResponse(
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
            emptyList(),
        )

        HintDto(HtmlText("Anhand des Modells haben wir bereits einige Details eingetragen. Bitte prüfen und korrigieren Sie diese bei Bedarf."))
        TitleDto()
    }
}
