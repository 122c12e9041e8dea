/*
 * Sealed outcome: either a logged-in session response or a hard block carrying a Uri.
 */
package com.branerix.mobile.model.state

import android.net.Uri
import com.branerix.mobile.model.api.response.SessionResponse

sealed interface BlockState {
    data class LoggedIn(val sessionResponse: SessionResponse) : BlockState
    data class HardBlock(val uri: Uri) : BlockState
}
