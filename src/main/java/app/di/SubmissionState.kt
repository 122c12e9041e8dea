package app.di

/**
 * Where the sending of a survey's answers stands.
 */
sealed interface SubmissionState {
    /**
     * The answers wait for their submission's delay to pass.
     */
    data object Scheduled : SubmissionState

    /**
     * The answers are being sent.
     */
    data object Executing : SubmissionState
}
