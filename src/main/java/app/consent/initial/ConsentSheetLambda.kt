/*
 * Re-runs either ConsentBody or ConsentOptions with the same six consent arguments, and is itself
 * a Function2<Composer, Int, Unit>. The constructor stores the state, the data and four callbacks.
 * Later, invoke picks the composable by caseIndex and calls it with the composer it was given and
 * with flags derived from the stored changedFlags.
 */
package app.consent.initial

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.model.shared.ConsentData
import app.checkout.address.ViewModelCallbackAdapter
import consentui.ConsentBody
import consentui.ConsentOptions
import app.jalnora.ActionInvoker

class ConsentSheetLambda(
    state: Certificate2,
    data: ConsentData,
    onAcceptClick: ViewModelCallbackAdapter,
    onAcceptOnlyRequiredClick: ViewModelCallbackAdapter,
    onPrivacyPolicyClick: ActionInvoker,
    onSettingsClick: ViewModelCallbackAdapter,
    changedFlags: Int,
    caseIndex: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * A value of 0 selects ConsentBody, and every other value, including a negative one, selects
     * ConsentOptions.
     */
    val caseIndex: Int = caseIndex
    val state: Certificate2 = state
    val data: ConsentData = data
    /**
     * The adapter and invoker arguments are kept only as () -> Unit, so both composables receive
     * plain no-argument callbacks whatever type the caller passed.
     */
    val onAcceptClick: () -> Unit = onAcceptClick
    val onAcceptOnlyRequiredClick: () -> Unit = onAcceptOnlyRequiredClick
    val onPrivacyPolicyClick: () -> Unit = onPrivacyPolicyClick
    val onSettingsClick: () -> Unit = onSettingsClick
    val changedFlags: Int = changedFlags

    /**
     * The changed argument is never read. The flags passed on are changedFlags with bit 0 set,
     * then run through updateChangedFlags, so a stored 4 becomes 5 and a stored 5 stays 5.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                // The composable call is wrapped in a lambda and cast to (Composer?, Int) -> Unit
                // so it can be called directly with an explicit composer and flags, which is how
                // Compose invokes composable lambdas.
                val restart: @Composable () -> Unit = {
                    ConsentBody(
                        state,
                        data,
                        onAcceptClick,
                        onAcceptOnlyRequiredClick,
                        onPrivacyPolicyClick,
                        onSettingsClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }

            else -> {
                // This branch casts and calls the same way as the one above, with the same six
                // arguments in the same order, so the two branches differ only in which composable
                // they re-run.
                val restart: @Composable () -> Unit = {
                    ConsentOptions(
                        state,
                        data,
                        onAcceptClick,
                        onAcceptOnlyRequiredClick,
                        onPrivacyPolicyClick,
                        onSettingsClick
                    )
                }
                (restart as (Composer?, Int) -> Unit)(composer, updateChangedFlags(changedFlags or 1))
            }
        }
    }
}
