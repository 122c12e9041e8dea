package app.chrono.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The flow's values as a state, collected while the lifecycle is at least started and seeded with
 * the current value; for content that runs with an explicit composer.
 */
fun <T> StateFlow<T>.collectStateOfFlow(composer: Composer): State<T> {
    val block: @Composable () -> State<T> = { collectAsStateWithLifecycle() }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> State<T>)(composer, 0)
}

/** The flow's values as a state, collected while the lifecycle is at least started. */
@Composable
fun <T> StateFlow<T>.collectStateOfFlow(): State<T> = collectAsStateWithLifecycle()

/**
 * The flow's values as a state, starting from [initialValue] and collected while the lifecycle is
 * at least started; for content that runs with an explicit composer.
 */
fun <T> Flow<T>.collectStateInCurrentLifecycle(initialValue: T, composer: Composer): State<T> {
    val block: @Composable () -> State<T> = { collectAsStateWithLifecycle(initialValue) }
    @Suppress("UNCHECKED_CAST")
    return (block as (Composer, Int) -> State<T>)(composer, 0)
}
