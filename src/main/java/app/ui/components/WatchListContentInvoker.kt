/*
 * Captures every argument of one form-field call so it can be replayed later as a (Composer, Int)
 * -> Unit. Built with a String placeholder, it forwards them to FormRenderer.renderField; built
 * with a composable placeholder, it forwards them to renderFieldWithSlot. The two public
 * constructors fix mode and differ only in placeholder type and in where label and placeholder sit
 * among the parameters. invoke casts placeholder back to the type that mode implies.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import forms.FieldValidation
import kotlin.reflect.KProperty1

/**
 * The primary constructor is private, so mode 0 always comes with a String? placeholder and mode 1
 * with a composable one, which keeps the casts in invoke from failing.
 */
class WatchListContentInvoker private constructor(
    val mode: Int,
    val renderer: FormRenderer,
    val property: KProperty1<*, *>,
    val onModelUpdate: (Any?) -> Unit,
    val modifier: Modifier,
    val label: String?,
    val leadingContent: (@Composable () -> Unit)?,
    val trailingContent: (@Composable () -> Unit)?,
    val colors: k0.T_2,
    val placeholder: Any?,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val maxLength: Int?,
    val enabled: Boolean,
    val contentPadding: PaddingValues,
    val readOnly: Boolean,
    val isError: Boolean,
    val options: List<*>,
    val validation: FieldValidation,
    val changedFlags: Int,
    val changedFlags2: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    constructor(
        renderer: FormRenderer,
        property: KProperty1<*, *>,
        onModelUpdate: (Any?) -> Unit,
        modifier: Modifier,
        label: String?,
        leadingContent: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        colors: k0.T_2,
        placeholder: String?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        maxLength: Int?,
        enabled: Boolean,
        contentPadding: PaddingValues,
        readOnly: Boolean,
        isError: Boolean,
        options: List<*>,
        validation: FieldValidation,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) : this(
        0, renderer, property, onModelUpdate, modifier, label, leadingContent, trailingContent, colors,
        placeholder, singleLine, maxLines, minLines, maxLength, enabled, contentPadding, readOnly, isError,
        options, validation, changedFlags, changedFlags2, defaultFlags,
    )

    /**
     * Parameters here run leadingContent, trailingContent, placeholder, colors, label and are
     * rearranged into the primary order, so positional callers must follow this list rather than
     * the other constructor's.
     */
    constructor(
        renderer: FormRenderer,
        property: KProperty1<*, *>,
        onModelUpdate: (Any?) -> Unit,
        modifier: Modifier,
        leadingContent: (@Composable () -> Unit)?,
        trailingContent: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        colors: k0.T_2,
        label: String?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        maxLength: Int?,
        enabled: Boolean,
        contentPadding: PaddingValues,
        readOnly: Boolean,
        isError: Boolean,
        options: List<*>,
        validation: FieldValidation,
        changedFlags: Int,
        changedFlags2: Int,
        defaultFlags: Int,
    ) : this(
        1, renderer, property, onModelUpdate, modifier, label, leadingContent, trailingContent, colors,
        placeholder, singleLine, maxLines, minLines, maxLength, enabled, contentPadding, readOnly, isError,
        options, validation, changedFlags, changedFlags2, defaultFlags,
    )

    /**
     * The suppression covers the cast to a composable function type, which cannot be checked at
     * run time because generic types are erased.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any mode other than 0 takes the slot path; the constructors only ever store 0 or 1.
        when (mode) {
            // Both calls set bit 0 of the first stored mask and pass both masks through
            // updateChangedFlags, while defaultFlags goes through as stored and composer is the
            // one invoke receives.
            0 -> renderer.renderField(
                this.property,
                this.onModelUpdate,
                this.modifier,
                this.label,
                this.leadingContent,
                this.trailingContent,
                this.colors,
                this.placeholder as String?,
                this.singleLine,
                this.maxLines,
                this.minLines,
                this.maxLength,
                this.enabled,
                this.contentPadding,
                this.readOnly,
                this.isError,
                this.options,
                this.validation,
                composer,
                updateChangedFlags(this.changedFlags or 1),
                updateChangedFlags(this.changedFlags2),
                this.defaultFlags,
            )
            else -> renderer.renderFieldWithSlot(
                this.property,
                this.onModelUpdate,
                this.modifier,
                this.leadingContent,
                this.trailingContent,
                this.placeholder as (@Composable () -> Unit)?,
                this.colors,
                this.label,
                this.singleLine,
                this.maxLines,
                this.minLines,
                this.maxLength,
                this.enabled,
                this.contentPadding,
                this.readOnly,
                this.isError,
                this.options,
                this.validation,
                composer,
                updateChangedFlags(this.changedFlags or 1),
                updateChangedFlags(this.changedFlags2),
                this.defaultFlags,
            )
        }
    }
}
