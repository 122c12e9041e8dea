/*
 * Branch 0 tests whether the delegate flag is false; other branches set it true.
 */
package app.prefs

class MigrationFlagAction(val propertyMigration: ForwardingWrapper, val branch: Int) : () -> Any? {
  override fun invoke(): Any? = when (branch) {
    0 -> propertyMigration.delegate.value == false
    else -> {
      propertyMigration.delegate.value = true
    }
  }
}
