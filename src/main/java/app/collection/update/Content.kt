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
 * obdaLia.request. The secondary constructor sets both from the same response field, but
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
     * normeVioItemId, so whichever section is saved names the item that came with this data.
     * obdaLia carries the image ids in its request and the full images beside it, with the
     * watch's display fields. Other fields are copied one to one, so any field added to a
     * response section has to be mapped here as well.
     */
    constructor(itemData: NormeVioEditItemDataResponse) : this(
        owned = itemData.obdaLia.owned,
        obdaLia = EditNormeVioItemData(
            request = NormeVioUpdateObdaLiaRequest(
                imageIds = itemData.obdaLia.images.map { it.id },
                owned = itemData.obdaLia.owned,
                unworn = itemData.obdaLia.unworn,
                normeVioItemId = itemData.normeVioItemId
            ),
            imageData = itemData.obdaLia.images,
            watchManufacturer = itemData.obdaLia.manufacturer.name,
            watchName = itemData.obdaLia.name,
            refId = itemData.obdaLia.refId,
            caseDiameter = itemData.obdaLia.caseDiameter,
            caseMaterial = itemData.obdaLia.caseMaterial,
            dialColor = itemData.obdaLia.dialColor
        ),
        braceletInfo = NormeVioUpdateBraceletInfoRequest(
            braceletColor = itemData.braceletDetails.braceletColor,
            braceletMaterial = itemData.braceletDetails.braceletMaterial,
            clasp = itemData.braceletDetails.clasp,
            claspMaterial = itemData.braceletDetails.claspMaterial,
            normeVioItemId = itemData.normeVioItemId
        ),
        caliberInfo = NormeVioUpdateCaliberInfoRequest(
            baseCaliber = itemData.caliberDetails.baseCaliber,
            caliber = itemData.caliberDetails.caliber,
            frequency = itemData.caliberDetails.frequency,
            jewelNumber = itemData.caliberDetails.jewelNumber,
            movementType = itemData.caliberDetails.movementType,
            powerReserve = itemData.caliberDetails.powerReserve,
            normeVioItemId = itemData.normeVioItemId
        ),
        caseInfo = NormeVioUpdateCaseInfoRequest(
            bezelMaterial = itemData.caseDetails.bezelMaterial,
            caseDiameterX = itemData.caseDetails.caseDiameterX,
            caseDiameterY = itemData.caseDetails.caseDiameterY,
            dialNumbers = itemData.caseDetails.dialNumbers,
            glass = itemData.caseDetails.glass,
            thickness = itemData.caseDetails.thickness,
            normeVioItemId = itemData.normeVioItemId,
            waterproof = itemData.caseDetails.waterproof
        ),
        functions = NormeVioUpdateFunctionsRequest(
            functions = itemData.functions,
            normeVioItemId = itemData.normeVioItemId,
        ),
        gender = NormeVioUpdateGenderRequest(
            gender = itemData.gender,
            normeVioItemId = itemData.normeVioItemId,
        ),
        miscInfo = NormeVioUpdateMiscInfoRequest(
            otherAttributes = itemData.otherAttributes,
            normeVioItemId = itemData.normeVioItemId,
        ),
        note = NormeVioUpdateNoteRequest(
            note = itemData.note,
            normeVioItemId = itemData.normeVioItemId,
        ),
        purchaseInfo = NormeVioUpdatePurchaseInfoRequest(
            placeOfPurchase = itemData.purchaseDetails.placeOfPurchase,
            purchaseDate = itemData.purchaseDetails.purchaseDate,
            purchasePrice = itemData.purchaseDetails.purchasePrice,
            scopeOfDelivery = itemData.purchaseDetails.scopeOfDelivery,
            serialNumber = itemData.purchaseDetails.serialNumber,
            normeVioItemId = itemData.normeVioItemId,
        )
    )
}
