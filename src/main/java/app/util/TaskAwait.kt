package app.util

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * Suspends until task completes and returns its result; a failed task throws its exception.
 */
suspend fun <T> awaitTask(task: Task<T>): T = task.await()
