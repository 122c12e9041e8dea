/*
 * Runs one of several UI or migration actions chosen by branch, casting captured and input to the
 * types that branch expects. Only branch 0 returns a value of its own, a MigrationResult; every
 * other branch ends by returning Unit.
 */
package app.prefs

import app.messenger.contracts.NormeVioState
import app.messenger.contracts.OwnedWatchesCard
import datepicker.DatePickerState
import logging.logNonfatal
import navigation.NavBarItem
import app.ui.components.TextFieldState
import java.time.YearMonth
import androidx.compose.runtime.MutableState

class UiCallback(val captured: Any?, val branch: Int, val input: Any?) :
    () -> Any? {

  override fun invoke(): Any? {
    when (branch) {
      0 -> {
        val propertyMigration = captured as ForwardingWrapper
        val persistor = input as SharedPreferencesStore
        // Unlike the migration task's branch 0, this reads from the supplied store directly, with
        // no earlier result to reuse.
        return if (propertyMigration.delegate.value as Boolean) {
          DefaultOption.AlreadyMigrated
        } else {
          try {
            Success(propertyMigration.transform(propertyMigration.lookup(persistor)))
          } catch (e: Exception) {
            logNonfatal(e)
            DefaultOption.Failed
          }
        }
      }

      // The callback's own return value is discarded.
      1 -> (captured as (Any?) -> Unit).invoke(OwnedWatchesCard((input as NormeVioState).ownedOverviewState))

      // Input is forwarded unchanged to the field's change handler.
      4 -> (captured as TextFieldState).onValueChange.invoke(input)

      7 -> (captured as (Any?) -> Unit).invoke((input as NavBarItem).tabId)

      26 -> {
        val showDeleteAccountDialog = captured as MutableState<Boolean>
        val showDeleteAccountConfirmDialog = input as MutableState<Boolean>
        // Clears the captured flag before raising the input flag, handing over from one dialog to
        // the next.
        showDeleteAccountDialog.value = false
        showDeleteAccountConfirmDialog.value = true
      }

      else -> {
        // Every branch not matched above takes this path, selecting the month's year together with
        // its Month enum value.
        val state = captured as DatePickerState
        val month = input as YearMonth
        state.setSelection(month.year, month.month)
      }
    }
    return Unit
  }
}
