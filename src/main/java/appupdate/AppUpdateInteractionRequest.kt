package appupdate

import com.branerix.mobile.model.api.shared.appupdate.AppUpdateButtonType
import kotlinx.serialization.Serializable

/**
 * Tells the backend which button of the app-update screen the user chose.
 */
@Serializable
data class AppUpdateInteractionRequest(
    val buttonType: AppUpdateButtonType,
)
