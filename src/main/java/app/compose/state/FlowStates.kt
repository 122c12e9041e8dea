package app.compose.state

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.chrono.ui.collectStateOfFlow
import kotlinx.coroutines.flow.StateFlow

/** The values of [source] as a state, collected while the lifecycle is at least started. */
fun <T> collectStateOfFlow(source: StateFlow<T>, composer: Composer): State<T> = source.collectStateOfFlow(composer)
