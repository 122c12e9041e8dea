/*
 * Packs the arguments of one of five composables into a single Function2 object and calls that
 * composable when invoked. Each constructor stores its arguments into the shared arg0 to arg4
 * slots in a fixed order and sets caseId. invoke switches on caseId, casts the slots back to the
 * types that constructor took, ORs 1 into changedBits through ComposeRuntime.updateChangedFlags,
 * and forwards everything with the supplied composer. The slot order in a constructor and the
 * casts in the matching branch must stay in step, or invoke throws ClassCastException.
 */
package app.ui.compose

import app.actions.DeferredAction
import app.ui.helpers.ComposeUtilKt
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import app.compose.runtime.ComposableLambda
import androidx.compose.ui.Modifier
import app.locale.LocaleSettingsState
import app.registration.ChangeHandlerFunction
import app.ui.ComposeComponentsKt
import datepicker.ConfirmDialogState
import datepicker.DatePickerKt
import datepicker.DatePickerState
import datepicker.PickerColors

/**
 * caseId selects the branch of invoke. The private primary constructor lets each public
 * constructor choose it, and any value outside 0 to 3 reaches the else branch.
 */
class ComposeContentLambda private constructor(
    val caseId: Int,
    val modifier: Modifier?,
    val enabled: Boolean,
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Selects branch 0: title goes to arg0, s1 to s3 go to arg1 to arg3, and f goes to arg4.
     */
    constructor(modifier: Modifier?, enabled: Boolean, title: String?, s1: String?, s2: String?, s3: String?, f: Float?, changedBits: Int) : this(0, modifier, enabled, title, s1, s2, s3, f, changedBits)

    /**
     * Selects branch 3: content0, content1 and secondaryContent fill arg0 to arg2, colors fills
     * arg3 and content fills arg4.
     */
    constructor(
        modifier: Modifier?,
        enabled: Boolean,
        content0: Function2<*, *, *>?,
        content1: Function2<*, *, *>?,
        secondaryContent: ComposableLambda?,
        colors: PickerColors?,
        content: ComposableLambda?,
        changedBits: Int
    ) : this(3, modifier, enabled, content0, content1, secondaryContent, colors, content, changedBits) {
        // Reads the picker spacing; the value itself is not used here.
        val spacing = DatePickerKt.spacing
    }

    /**
     * Selects branch 1: state goes to arg0, and the three handlers and onSave go to arg1 to arg4.
     * modifier is listed last here but still goes to the modifier field.
     */
    constructor(
        state: LocaleSettingsState?,
        enabled: Boolean,
        onSelectCountry: ChangeHandlerFunction?,
        onSelectLanguage: ChangeHandlerFunction?,
        onSelectCurrency: ChangeHandlerFunction?,
        onSave: DeferredAction?,
        modifier: Modifier?,
        changedBits: Int
    ) : this(1, modifier, enabled, state, onSelectCountry, onSelectLanguage, onSelectCurrency, onSave, changedBits)

    /**
     * caseId comes from the caller, so this one constructor serves both branch 2 and the else
     * branch. Both read the slots in the same order: state, onDismiss, onConfirm, content, colors.
     */
    constructor(
        state: Any?,
        modifier: Modifier?,
        onDismiss: Function1<*, *>?,
        onConfirm: Function2<*, *, *>?,
        content: Function2<*, *, *>?,
        enabled: Boolean,
        colors: PickerColors?,
        changedBits: Int,
        caseId: Int
    ) : this(caseId, modifier, enabled, state, onDismiss, onConfirm, content, colors, changedBits)

    override fun invoke(composer: Composer, changed: Int) {
        when (caseId) {
            0 -> {
                // This is a non-null cast, so a null title throws here. The other four slots are
                // cast to nullable types and may be null.
                val title = arg0 as String
                val updatedBits = ComposeRuntime.updateChangedFlags(changedBits or 1)
                ComposeUtilKt.titleRow(modifier, enabled, title, arg1 as String?, arg2 as String?, arg3 as String?, arg4 as Float?, composer, updatedBits)
            }

            1 -> {
                // All five slots are cast to non-null types, so a null argument from the
                // constructor throws before localeSettings is called.
                val state = arg0 as LocaleSettingsState
                val onSelectCountry = arg1 as ChangeHandlerFunction
                val onSelectLanguage = arg2 as ChangeHandlerFunction
                val onSelectCurrency = arg3 as ChangeHandlerFunction
                val onSave = arg4 as DeferredAction
                val updatedBits = ComposeRuntime.updateChangedFlags(changedBits or 1)
                ComposeComponentsKt.localeSettings(state, enabled, onSelectCountry, onSelectLanguage, onSelectCurrency, onSave, modifier, composer, updatedBits)
            }

            2 -> {
                // Branch 2 and the else branch differ only in the state type they require and the
                // function they call.
                val state = arg0 as ConfirmDialogState
                val updatedBits = ComposeRuntime.updateChangedFlags(changedBits or 1)
                DatePickerKt.confirmDialog(state, modifier, arg1 as Function1<*, *>?, arg2 as Function2<*, *, *>?, arg3 as Function2<*, *, *>?, enabled, arg4 as PickerColors?, composer, updatedBits)
            }

            3 -> {
                // Branch 3 requires a modifier, colors and content, and the !! and non-null casts
                // throw if any of them is null. arg0 to arg2 may be null.
                val contentModifier = modifier!!
                val colors = arg3 as PickerColors
                val content = arg4 as ComposableLambda
                val updatedBits = ComposeRuntime.updateChangedFlags(changedBits or 1)
                DatePickerKt.pickerLayout(contentModifier, enabled, arg0 as Function2<*, *, *>?, arg1 as Function2<*, *, *>?, arg2 as ComposableLambda?, colors, content, composer, updatedBits)
            }

            else -> {
                val state = arg0 as DatePickerState
                val updatedBits = ComposeRuntime.updateChangedFlags(changedBits or 1)
                android.support.v4.media.session.a_2.t(state, modifier, arg1 as Function1<*, *>?, arg2 as Function2<*, *, *>?, arg3 as Function2<*, *, *>?, enabled, arg4 as PickerColors?, composer, updatedBits)
            }
        }
    }
}
