/*
 * Carries watchId and onUserAction into the creation of ReserveNotificationViewModel inside the
 * screen.
 */
package app.clock

import app.quavador.ObdaLiaActionHandler

data class ReserveNotificationViewModelParameters(
    val watchId: Long,
    val onUserAction: ObdaLiaActionHandler,
)
