package app.collection.update

import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest
import app.watch.collection.EditNormeVioItemData
import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateObdaLiaRequest
import com.branerix.mobile.model.api.response.NormeVioEditItemDataResponse

/**
 * Loaded edit state with one prefilled update request per section, so each section screen starts
 * from the current values and can send its own update. owned is held both here and inside
 * obdaLia.detailInfo. The secondary constructor sets both from the same response field, but
 * copy() on one leaves the other unchanged.
 */
data class Content(
    val owned: Boolean,
    val obdaLia: EditNormeVioItemData,
    val braceletInfo: NormeVioUpdateBraceletInfoRequest,
    val caliberInfo: NormeVioUpdateCaliberInfoRequest,
    val caseInfo: NormeVioUpdateCaseInfoRequest,
    val functions: NormeVioUpdateFunctionsRequest,
    val gender: NormeVioUpdateGenderRequest,
    val miscInfo: NormeVioUpdateMiscInfoRequest,
    val note: NormeVioUpdateNoteRequest,
    val purchaseInfo: NormeVioUpdatePurchaseInfoRequest,
) : ContentState {
    /**
     * Maps the edit-item response into per-section requests. Every request gets the response's
     * userSettingsHash, so whichever section is saved sends the hash that came with this data. The
     * details request differs from the display fields. Complications become just their names,
     * while obdaLia keeps the full objects. Its producedFrom is taken from
     * producedFromEstimated, whereas obdaLia.producedFrom is the plain producedFrom.
     * Condition is kept only as its name. Other fields are copied one to one, so any field added
     * to a response section has to be mapped here as well.
     */
    constructor(itemData: NormeVioEditItemDataResponse) : this(
        owned = itemData.obdaLia.owned,
        obdaLia = EditNormeVioItemData(
            detailInfo = NormeVioUpdateObdaLiaRequest(
                complications = itemData.obdaLia.complications.map { it.name },
                owned = itemData.obdaLia.owned,
                producedFrom = itemData.obdaLia.producedFromEstimated,
                userSettingsHash = itemData.userSettingsHash
            ),
            complications = itemData.obdaLia.complications,
            condition = itemData.obdaLia.condition.name,
            producedFrom = itemData.obdaLia.producedFrom,
            producedTill = itemData.obdaLia.producedTill,
            productYear = itemData.obdaLia.productYear,
            producers = itemData.obdaLia.producers,
            serieNames = itemData.obdaLia.serieNames
        ),
        braceletInfo = NormeVioUpdateBraceletInfoRequest(
            bandMaterials = itemData.braceletInfo.bandMaterials,
            braceletConditions = itemData.braceletInfo.braceletConditions,
            braceletLengthCm = itemData.braceletInfo.braceletLengthCm,
            braceletWidths = itemData.braceletInfo.braceletWidths,
            userSettingsHash = itemData.userSettingsHash
        ),
        caliberInfo = NormeVioUpdateCaliberInfoRequest(
            caliberNames = itemData.caliberInfo.caliberNames,
            caliberShortNames = itemData.caliberInfo.caliberShortNames,
            caliberSizeCm = itemData.caliberInfo.caliberSizeCm,
            caliberSizeIn = itemData.caliberInfo.caliberSizeIn,
            movementTypes = itemData.caliberInfo.movementTypes,
            powerReserves = itemData.caliberInfo.powerReserves,
            userSettingsHash = itemData.userSettingsHash
        ),
        caseInfo = NormeVioUpdateCaseInfoRequest(
            caseConditions = itemData.caseInfo.caseConditions,
            caseHeightsCm = itemData.caseInfo.caseHeightsCm,
            caseMaterials = itemData.caseInfo.caseMaterials,
            caseShapes = itemData.caseInfo.caseShapes,
            caseWidthsCm = itemData.caseInfo.caseWidthsCm,
            caseWidthsIn = itemData.caseInfo.caseWidthsIn,
            userSettingsHash = itemData.userSettingsHash,
            waterResistanceMeters = itemData.caseInfo.waterResistanceMeters
        ),
        functions = NormeVioUpdateFunctionsRequest(
            functions = itemData.functions,
            userSettingsHash = itemData.userSettingsHash,
        ),
        gender = NormeVioUpdateGenderRequest(
            gender = itemData.gender,
            userSettingsHash = itemData.userSettingsHash,
        ),
        miscInfo = NormeVioUpdateMiscInfoRequest(
            miscInfo = itemData.miscInfo,
            userSettingsHash = itemData.userSettingsHash,
        ),
        note = NormeVioUpdateNoteRequest(
            note = itemData.note,
            userSettingsHash = itemData.userSettingsHash,
        ),
        purchaseInfo = NormeVioUpdatePurchaseInfoRequest(
            paidPrice = itemData.purchaseInfo.paidPrice,
            purchaseCurrency = itemData.purchaseInfo.purchaseCurrency,
            purchaseDate = itemData.purchaseInfo.purchaseDate,
            dealer = itemData.purchaseInfo.dealer,
            dealerUrl = itemData.purchaseInfo.dealerUrl,
            userSettingsHash = itemData.userSettingsHash,
        )
    )
}
