package flow

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel that a view model sends its one-off events on. */
typealias EventChannel<T> = Channel<T>

/** Makes event channels. */
object FlowFactory {
    /** A channel whose sender waits until a collector receives each event. */
    @JvmStatic
    fun <T> create(): EventChannel<T> = Channel()
}

/** The events of [channel] as a flow; each event reaches one collector. */
class FlowSource<T>(channel: ReceiveChannel<T>) : Flow<T> by channel.receiveAsFlow()
