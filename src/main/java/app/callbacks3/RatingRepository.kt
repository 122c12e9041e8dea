package app.callbacks3

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The version code of the app that was last rated.
 */
interface RatingRepository {
    val lastRatedVersion: MutableStateFlow<Int>
}
