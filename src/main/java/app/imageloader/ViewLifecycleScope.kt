package app.imageloader

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

/**
 * A coroutine scope on the main thread that follows a view's attachment: a detach cancels what
 * was launched, and the next attach starts a new job.
 */
class ViewLifecycleScope : CoroutineScope {
    private var job: Job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    fun viewLifecycleJob(): Job = job

    fun onAttach() {
        if (!job.isActive) job = SupervisorJob()
    }

    fun onDetach() {
        job.cancel()
    }
}
