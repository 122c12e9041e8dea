/*
 * Scan-result state for an alternative product match, holding the image path, the response and the
 * chosen item.
 */
package app.lorsanex

import com.branerix.mobile.model.api.response.ProductSummary
import com.branerix.mobile.model.api.response.LorsaNexResponse

internal data class AlternativeMatch(
    val filePath: String,
    val response: LorsaNexResponse,
    val lorsaNexItem: ProductSummary,
    val showFeedbackModule: Boolean
) : NormeVioState()
