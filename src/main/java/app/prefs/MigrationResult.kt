package app.prefs

/**
 * The outcome of moving a stored value to its new form: already done, failed, or the converted
 * value.
 */
interface MigrationResult
