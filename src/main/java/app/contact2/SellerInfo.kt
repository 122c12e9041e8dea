/*
 * Contact event bundling a seller's id, imprint response, address, languages and an optional note,
 * which may be null.
 */
package app.contact2

import com.branerix.mobile.model.api.response.DealerImprintResponse

class SellerInfo(
    val sellerId: Long,
    val sellerImprintResponse: DealerImprintResponse,
    val address: String,
    val languages: String,
    val note: String?,
) : ContactEvent
