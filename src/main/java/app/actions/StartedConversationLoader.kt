/*
 * Polls the conversation only while the app process is started: stopping cancels the loop, and the
 * next start relaunches it.
 */
package app.actions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun loadStartedConversation(viewModel: MessengerViewModel) {
    ProcessLifecycleOwner.get().lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        refreshConversations(viewModel)
    }
}
