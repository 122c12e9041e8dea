package push

import app.data.FcmTokenProvider
import app.data.sendEvent
import app.data.sendString
import com.google.firebase.messaging.RemoteMessage

typealias PushService = FcmTokenProvider

/** Hands a received push message to the collectors of tokenEvents. */
suspend fun PushService.processMessage(message: RemoteMessage) = sendEvent(this, message)

/** Announces a new push token to the collectors of tokenRequests. */
suspend fun PushService.sendToken(token: String) = sendString(this, token)
