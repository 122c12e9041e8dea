/*
 * Carries a possibly null migrated value as a successful MigrationResult.
 */
package app.prefs

data class Success(val value: Any?) : MigrationResult
