/*
 * Screen state for a failed load, carrying its error details.
 */
package mailsettings

import com.branerix.mobile.model.domain.ErrorData

data class Error(val errorData: ErrorData) : ContentState
