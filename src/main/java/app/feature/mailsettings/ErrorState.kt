/*
 * A mail settings view state that carries error details, built from a failed request result.
 */
package app.feature.mailsettings

import com.branerix.mobile.model.domain.ErrorData

class ErrorState(
    val errorData: ErrorData,
) : MailSettingsViewState
