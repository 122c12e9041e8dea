/*
 * Bundles a custom item's owned flag and eight optional-section request objects into one immutable
 * value. The same request types also appear one at a time inside this package's OptionalData
 * wrappers. hasFilledFields adds up each section's own count and compares the total with zero.
 * toString prints every field.
 */
package app.normevio

import com.branerix.mobile.model.api.request.NormeVioUpdateBraceletInfoRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateFunctionsRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateGenderRequest
import com.branerix.mobile.model.api.request.NormeVioUpdateMiscInfoRequest
import api.request.NormeVioUpdateCaliberInfoRequest
import api.request.NormeVioUpdateCaseInfoRequest
import api.request.NormeVioUpdateNoteRequest
import api.request.NormeVioUpdatePurchaseInfoRequest

/**
 * hasFilledFields is evaluated once, at construction. Every property is a val, so a changed
 * section needs copy() to get a fresh result. Note length counts like the other counts: with
 * noteLength 4 and every other count 0, the sum is 4 > 0, so the flag is true.
 */
data class CustomItemOptionalDataState(
    val owned: Boolean,
    val braceletInfo: NormeVioUpdateBraceletInfoRequest,
    val caliberInfo: NormeVioUpdateCaliberInfoRequest,
    val caseInfo: NormeVioUpdateCaseInfoRequest,
    val functions: NormeVioUpdateFunctionsRequest,
    val gender: NormeVioUpdateGenderRequest,
    val miscInfo: NormeVioUpdateMiscInfoRequest,
    val note: NormeVioUpdateNoteRequest,
    val purchaseInfo: NormeVioUpdatePurchaseInfoRequest
) {
    // True when at least one optional section has a filled field
    val hasFilledFields = braceletInfo.filledFieldsCount +
            caliberInfo.nonNullCount +
            caseInfo.nonNullCount +
            functions.filledFieldsCount +
            gender.filledFieldsCount +
            miscInfo.filledFieldsCount +
            note.noteLength +
            purchaseInfo.filledFieldCount > 0

    /**
     * Replaces the generated form so that the output carries the label
     * AddNormeVioCustomItemOptionalDataState.
     */
    override fun toString(): String =
        "AddNormeVioCustomItemOptionalDataState(" +
                "owned=$owned" +
                ", braceletInfo=$braceletInfo" +
                ", caliberInfo=$caliberInfo" +
                ", caseInfo=$caseInfo" +
                ", functions=$functions" +
                ", gender=$gender" +
                ", miscInfo=$miscInfo" +
                ", note=$note" +
                ", purchaseInfo=$purchaseInfo" +
                ")"
}
