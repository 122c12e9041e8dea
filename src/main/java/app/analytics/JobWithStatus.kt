/*
 * Pairs a coroutine Job with the submission state it belongs to.
 */
package app.analytics

import app.di.SubmissionState
import kotlinx.coroutines.Job

data class JobWithStatus(
    val job: Job,
    val submissionState: SubmissionState,
)
