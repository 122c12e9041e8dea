package localesettings

/**
 * Where saving the locale choices stands: not started, running, done, or failed.
 */
enum class SavingState {
    Idle,
    Saving,
    Success,
    Error,
}
