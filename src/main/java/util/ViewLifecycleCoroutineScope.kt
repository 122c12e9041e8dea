package util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that lives while its view is attached: enableCoroutines starts a new job,
 * cancelCoroutines cancels it. Work posted while no job is active waits for the next enable.
 */
class ViewLifecycleCoroutineScope(
    private val parentJob: () -> Job? = { null },
) : CoroutineScope {

    private var job: Job = SupervisorJob(parentJob()).apply { cancel() }
    private val pending = ArrayList<suspend () -> Unit>()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    val viewLifecycleJob: Job
        get() = job

    fun getParentJob(): Job? = parentJob()

    fun enableCoroutines() {
        if (!job.isActive) {
            job = SupervisorJob(getParentJob())
        }
        val posted = ArrayList(pending)
        pending.clear()
        for (lambda in posted) {
            launch { lambda() }
        }
    }

    fun cancelCoroutines() {
        job.cancel()
    }

    fun tryLaunch(lambda: suspend () -> Unit): Job? {
        if (!job.isActive) return null
        return launch { lambda() }
    }

    fun postLaunch(lambda: suspend () -> Unit) {
        if (job.isActive) {
            launch { lambda() }
        } else {
            pending.add(lambda)
        }
    }
}
