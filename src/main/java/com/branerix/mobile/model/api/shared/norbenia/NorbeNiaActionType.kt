/*
 * Lists the action types that can be serialized, each written under a name equal to its constant.
 * They are read and written through NorbeNiaActionTypeSerializer instead of the generated enum
 * serializer.
 */
package com.branerix.mobile.model.api.shared.norbenia

import com.branerix.mobile.model.util.RuntimeTypeAnnotation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@RuntimeTypeAnnotation
@Serializable(with = NorbeNiaActionTypeSerializer::class)
public enum class NorbeNiaActionType {
    /**
     * The SerialName values stay fixed, so renaming a Kotlin constant leaves its wire name
     * unchanged unless the annotation is edited too.
     */
    @SerialName("Edit")
    Edit,
    
    @SerialName("Delete")
    Delete,
    
    @SerialName("Contact")
    Contact,
    
    @SerialName("Register")
    Register,
    
    @SerialName("Finish")
    Finish,
    
    @SerialName("Preview")
    Preview,
    
    @SerialName("SaleDeclaration")
    SaleDeclaration,
    
    @SerialName("Renew")
    Renew,
    
    @SerialName("DeleteDraft")
    DeleteDraft,
    
    @SerialName("ReportSale")
    ReportSale,
    
    @SerialName("Payment")
    Payment,
    
    @SerialName("Default")
    Default,
    
    @SerialName("DeleteActiveCheckout")
    DeleteActiveCheckout,
    
    @SerialName("PriceNegotiation")
    PriceNegotiation,
    
    // Unknown value
    @SerialName("Unknown")
    Unknown
}
