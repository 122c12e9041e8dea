package app.callbacks3

import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * How often the notification permission was asked for from the notepad and the collection, how
 * often it was denied, and when and how often the info layer about it was shown.
 */
interface NotificationStore {
    val notepadCounter: MutableStateFlow<Int>

    val normeVioCounter: MutableStateFlow<Int>

    val deniedCounter: MutableStateFlow<Int>

    val infoLayerLastShownAt: MutableStateFlow<Instant>

    val infoLayerShownCount: MutableStateFlow<Int>
}
