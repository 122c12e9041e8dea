/*
 * Composable body that draws one form select field from values captured at construction. The two
 * public constructors differ only in where pickerTitle sits in the argument list, and they fix
 * kind at 1 or 0. invoke sends kind 0 to SelectField and any other kind to SelectPickerField,
 * passing the same captured arguments. The composer arrives as the first invoke argument. Before
 * each call, the stored changedFlags, with bit 0 set, are passed through updateChangedFlags.
 */
package app.ui.forms

import androidx.compose.ui.Modifier
import app.ui.fields.SelectField
import app.ui.fields.SelectPickerField
import app.ui.components.FormFieldRenderer
import forms.FormState
import androidx.compose.runtime.Composer

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.reflect.KProperty1
import androidx.compose.runtime.updateChangedFlags

/**
 * Private, so kind can only be 0 or 1 through the public constructors.
 */
class LabeledValueInputContent private constructor(
    val kind: Int,
    val scope: FormFieldRenderer,
    val formState: FormState,
    val formProperty: KProperty1<FormState, Any?>,
    val label: String,
    val pickerTitle: String,
    val values: List<Any>,
    val onSelect: Function1<Any?, Unit>,
    val modifier: Modifier,
    val enabled: Boolean,
    val changedFlags: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Fixes kind at 1, so invoke draws a SelectPickerField. Here pickerTitle comes right after
     * label.
     */
    constructor(
        scope: FormFieldRenderer,
        formState: FormState,
        formProperty: KProperty1<FormState, Any?>,
        label: String,
        pickerTitle: String,
        values: List<Any>,
        onSelect: Function1<Any?, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        changedFlags: Int
    ) : this(1, scope, formState, formProperty, label, pickerTitle, values, onSelect, modifier, enabled, changedFlags)

    /**
     * Fixes kind at 0 for SelectField. Here pickerTitle comes after enabled, so the positional
     * types alone decide which constructor, and so which field, a caller gets.
     */
    constructor(
        scope: FormFieldRenderer,
        formState: FormState,
        formProperty: KProperty1<FormState, Any?>,
        label: String,
        values: List<Any>,
        onSelect: Function1<Any?, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        pickerTitle: String,
        changedFlags: Int
    ) : this(0, scope, formState, formProperty, label, pickerTitle, values, onSelect, modifier, enabled, changedFlags)

    /**
     * changedArg is never read. The flags come from the captured changedFlags instead.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                val renderer = scope
                val state = formState
                val property = formProperty
                val labelText = label
                val valueList = values
                val selectHandler = onSelect
                // The flags are ORed with 1 before updateChangedFlags, e.g. 6 becomes 7.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val isEnabled = enabled
                val title = pickerTitle
                val fieldModifier = modifier
                // Flags go first and composer and enabled go last, the same order the else branch
                // uses; only the called field differs.
                SelectField(updatedFlags, fieldModifier, renderer, state, labelText, title, valueList, selectHandler, property, composer, isEnabled)
            }
            else -> {
                val composer = composerArg as Composer
                val renderer = scope
                val state = formState
                val property = formProperty
                val labelText = label
                val title = pickerTitle
                val valueList = values
                val selectHandler = onSelect
                // Same flag update as the kind 0 branch, so both fields receive bit 0 set.
                val updatedFlags = updateChangedFlags(changedFlags or 1)
                val isEnabled = enabled
                val fieldModifier = modifier
                SelectPickerField(updatedFlags, fieldModifier, renderer, state, labelText, title, valueList, selectHandler, property, composer, isEnabled)
            }
        }
    }
}
