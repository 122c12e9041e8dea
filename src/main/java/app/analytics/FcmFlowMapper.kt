package app.analytics

import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One stage over the push messages. Kind 0 passes only the messages whose notificationEvent is
 * NewMessage; kind 1 turns each message into the badge counter that its data carries under
 * "badge", and drops a message without one.
 */
class FcmFlowMapper<T>(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect { value ->
            val message = value as RemoteMessage
            when (kind) {
                0 -> if (message.data["notificationEvent"] == "NewMessage") collector.emit(message as T)
                else -> message.data["badge"]?.let { collector.emit(it as T) }
            }
        }
    }
}
