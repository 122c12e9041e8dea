/*
 * Emits a box node through the composer and places a text input inside it, filled from the
 * TextFieldState argument. Key events go to InputKeyHandler, and keyboard actions go to handlers
 * built from onImeAction and the keyboard controller read from composition locals. The steps run
 * in a fixed order: compute the dirty mask and maybe skip, open the groups and node, set the
 * measure policy, local map and key hash, run the materializer, emit the input, then end the box.
 */
package app.ui.components

import androidx.compose.foundation.layout.d_2
import boxes.BoxPolicies
import functions.ContentSlot
import helpers.ComposeOutlines
import inputs.InputOptions
import inputs.TextInputs
import layout.Materializers
import modifiers.KeyModifiers
import node.NodeSetters
import platform.KeyboardController
import platform.PlatformLocals
import runtime.ComposerFunctions
import runtime.ComposerHandle
import runtime.NodeApplier
import runtime.UpdaterScope
import text.KeyboardCallbacks
import text.KeyboardSettings
import ui.Alignments
import ui.EmptyModifier

class StringInputContent(
    @JvmField val enabled: Boolean,
    @JvmField val readOnly: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val inputState: KeyboardSettings?,
    @JvmField val keyboardOptions: InputOptions?,
    @JvmField val onValueChange: Function2<*, *, *>?,
    @JvmField val label: String?,
    @JvmField val trailingIcon: Function2<*, *, *>?,
    @JvmField val supportingText: Function2<*, *, *>?,
    @JvmField val minLines: Int,
    @JvmField val maxLines: Int,
    @JvmField val maxLength: Int?,
    @JvmField val onImeAction: FormScope
) : ContentSlot {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val fieldState = o as TextFieldState
        val composer = o1 as ComposerHandle
        val changed = (o2 as Number).toInt()
        // When none of the 0xe bits are set, 4 is ORed in if composer.changed(fieldState) reports
        // a change, otherwise 2. Any other mask is used as given.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(fieldState)) 4 else 2) else changed
        // Skipping happens only when the masked dirty bits equal 18 and the composer allows it.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val keyboardController = composer.consume(PlatformLocals.keyboardController) as KeyboardController?
            val enabled = this.enabled
            // A disabled field gives 1 even if it is read-only. An enabled read-only field gives
            // 7, and any other field gives 6. The result goes into the copied KeyboardSettings.
            val imeAction = if (!enabled) 1 else if (readOnly) 7 else 6
            composer.startReplaceableGroup(733328855)
            val modifier = EmptyModifier.instance
            val measurePolicy = BoxPolicies.measurePolicy(Alignments.defaultAlignment, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = NodeSetters.factory
            val materializer = Materializers.materializerOf(modifier)
            // The node can only be emitted through a NodeApplier. Otherwise invalidApplier is
            // called, and a NullPointerException follows if that returns.
            if (composer.applier !is NodeApplier) {
                ComposerFunctions.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. Otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposerFunctions.updateNode(measurePolicy, NodeSetters.setMeasurePolicy, composer)
            ComposerFunctions.updateNode(localMap, NodeSetters.setLocalMap, composer)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                ComposeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeOutlines.invokeMaterializer(0, materializer, UpdaterScope(composer), composer, 2058660585)
            val text = fieldState.text as String
            val scope = onImeAction
            // The handler receives the same enabled flag, so a disabled field reports every key
            // event as unhandled.
            val keyModifier = KeyModifiers.onKeyEvent(d_2.fillMaxWidth(modifier, 1.0f), InputKeyHandler(enabled, scope, keyboardController))
            // The error shows only when isError is true and the state has not suppressed errors.
            val showError = !fieldState.errorSuppressed && isError
            val options = KeyboardSettings.copy(inputState, 0, imeAction, 23)
            val actions = KeyboardCallbacks(KeyboardActionHandler(scope, keyboardController, 3), KeyboardFallbackHandler(scope, 3), 58)
            TextInputs.textInput(text, fieldState.hint, keyModifier, null, keyboardOptions, null, showError, false, fieldState.highlighted, null, onValueChange, label, null, trailingIcon, supportingText, options, actions, enabled, minLines, maxLines, maxLength, null, null, null, composer, 0, 0, 0, 14684840)
            // This call is reached only on the non-skipping path, the same path that made the
            // start calls above.
            ComposeOutlines.endBox(composer, false, true, false, false)
        }
        return Unit
    }
}
