/*
 * Starts a session coroutine, given the holder, each time RESUMED is reached; leaving RESUMED
 * cancels it.
 */
package app.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

suspend fun AuthSessionRepository.lifecycleResume(resultHolder: Ref.ObjectRef<*>) =
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED, ResumedSessionCoroutine(this, null, resultHolder))
