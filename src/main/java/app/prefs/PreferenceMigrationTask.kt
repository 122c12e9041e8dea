/*
 * Runs one step of a preference migration driven by the owner, selected by branch. Branch 0 turns
 * the owner's d() result into a MigrationResult. Branch 1 tests owner.e() or an unset flag. Any
 * other branch calls owner.i() before setting the flag true.
 */
package app.prefs

import logging.logNonfatal
import com.google.firebase.messaging.MigratingPersistor

class PreferenceMigrationTask(
    val owner: MigratingPersistor,
    val propertyMigration: ForwardingWrapper,
    val branch: Int,
) : () -> Any? {

    override fun invoke(): Any? = when (branch) {
        0 -> run {
            val r = owner.d()
            val retrieved = (propertyMigration.delegate.value as Boolean)
            // A set flag yields AlreadyMigrated without inspecting r, though owner.d() has already
            // been called.
            if (retrieved) {
                DefaultOption.AlreadyMigrated
            } else when (r) {
                DefaultOption.Failed -> DefaultOption.Failed
                DefaultOption.AlreadyMigrated, is Success -> try {
                    val success = r as? Success
                    // A Success holding a value is transformed directly; AlreadyMigrated or a null
                    // value falls back to lookup on owner.c.
                    Success(propertyMigration.transform(if (success == null || success.value == null) {
                        propertyMigration.lookup(owner.c)
                    } else {
                        success.value
                    }))
                } catch (e: Exception) {
                    logNonfatal(e)
                    DefaultOption.Failed
                }
            }
        }

        1 -> owner.e() as Boolean || propertyMigration.delegate.value == false
        else -> run {
            owner.i()
            propertyMigration.delegate.value = true
        }
    }
}
