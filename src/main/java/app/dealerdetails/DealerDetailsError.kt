/*
 * The failure state of the dealer details screen, holding the error data to report.
 */
package app.dealerdetails

import com.branerix.mobile.model.domain.ErrorData

class DealerDetailsError(
    val errorData: ErrorData
) : DealerDetailsState
