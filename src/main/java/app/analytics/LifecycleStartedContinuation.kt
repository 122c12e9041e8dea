/*
 * Collects the combined favorites while at least STARTED, and restarts collecting after each
 * return.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun ScreenController.lifecycleStarted() =
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { collectFlow() }
