/*
 * Wraps one ErrorData so it can be passed as CurrencyFormContent.
 */
package app.communication.model

import com.branerix.mobile.model.domain.ErrorData

data class Error(val error: ErrorData) : CurrencyFormContent
