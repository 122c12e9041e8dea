/*
 * Suspends and calls execute each time the observed state's value changes, starting once for the
 * initial value. Equal values in a row are skipped, and collection continues until the coroutine
 * is cancelled.
 */
package app.ui.common

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun collectDerivedState(
    observableState: State<*>,
    execute: () -> Unit
) {
    snapshotFlow { observableState.value }
        .distinctUntilChanged()
        .collect { execute() }
}
