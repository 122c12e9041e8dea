/*
 * Packs the arguments of a call to TextFieldCore, OutlinedTextField or TextField into one object
 * that runs as a (Composer, Int) function, and replays that call on invoke. The constructor that
 * built the object decides which call is replayed, and kind records that choice. The three
 * constructors share one set of fields, but value, sourceValue, altValue and onValueChange hold
 * differently typed arguments per kind, and invoke casts them back in the matching branch. A
 * change to where a constructor stores an argument must be mirrored in that branch, or the checked
 * casts throw ClassCastException at invoke time rather than at construction.
 */
package app.ui4

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.text.TextStyle
import k0.S_2
import k0.T_2
import k1.H_2
import k1.x_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TextFieldDispatchLambda : Function2<Composer, Int, Unit> {
    /**
     * Set to 0, 1 or 2 by the first, second and third constructor respectively. Invoke routes 0 to
     * TextFieldCore, 1 to OutlinedTextField and everything else to TextField.
     */
    private val kind: Int
    /**
     * Kinds 0 and 1 keep the edited String here. Kind 2 keeps its placeholder here instead, and
     * invoke passes it in TextField's placeholder position.
     */
    private val value: String
    /**
     * The star projection lets one field hold either a (String) -> Unit for kinds 0 and 1 or an
     * (x_2) -> Unit for kind 2.
     */
    private val onValueChange: Function1<*, Unit>
    /**
     * Holds the label String for kind 0, the placeholder String for kind 1, and the x_2 value for
     * kind 2.
     */
    private val sourceValue: Any?
    private val style: Modifier
    private val interactionSource: TextFieldPadding
    private val colors: TextFieldColors
    private val textStyle: Shape
    private val enabled: Boolean
    private val readOnly: Boolean
    private val singleLine: Boolean
    private val visualTransformation: TextStyle
    /**
     * Kind 0 stores the placeholder String here. Kinds 1 and 2 store an (Composer, Int) function.
     */
    private val altValue: Any?
    private val supportingTexts: List<Any?>
    private val leadingIcon: Function2<Composer, Int, Unit>
    private val trailingIcon: Function2<Composer, Int, Unit>
    private val keyboardOptions: T_2
    private val keyboardActions: S_2
    private val isError: Boolean
    private val minLines: Int
    private val maxLines: Int
    /**
     * Nullable, and passed through unchanged to whichever call invoke makes.
     */
    private val imeAction: Int?
    private val shape: H_2
    private val onTextLayout: (Any?) -> Unit
    private val focusInteraction: MutableInteractionSource
    /**
     * The four flag words are fixed at construction, so every invoke of one object sends the same
     * flags. Example: a stored changed of 4 is sent as 4 or 1 = 5.
     */
    private val changed: Int
    private val changed1: Int
    private val changed2: Int
    private val changed3: Int

    // Arguments for TextFieldCore
    constructor(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        style: Modifier,
        interactionSource: TextFieldPadding,
        colors: TextFieldColors,
        textStyle: Shape,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        visualTransformation: TextStyle,
        placeholder: String,
        supportingTexts: List<Any?>,
        leadingIcon: Function2<Composer, Int, Unit>,
        trailingIcon: Function2<Composer, Int, Unit>,
        keyboardOptions: T_2,
        keyboardActions: S_2,
        isError: Boolean,
        minLines: Int,
        maxLines: Int,
        imeAction: Int?,
        shape: H_2,
        onTextLayout: (Any?) -> Unit,
        focusInteraction: MutableInteractionSource,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int
    ) {
        // Kind 0 takes no extra (Composer, Int) function, so altValue holds the placeholder String.
        this.kind = 0
        // In this kind value is the edited text, unlike kind 2, which reuses the slot for its
        // placeholder.
        this.value = value
        this.onValueChange = onValueChange
        // The label goes to sourceValue, and invoke casts it back to String as TextFieldCore's
        // third argument.
        this.sourceValue = label
        this.style = style
        this.interactionSource = interactionSource
        this.colors = colors
        this.textStyle = textStyle
        this.enabled = enabled
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.visualTransformation = visualTransformation
        this.altValue = placeholder
        this.supportingTexts = supportingTexts
        this.leadingIcon = leadingIcon
        this.trailingIcon = trailingIcon
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.isError = isError
        this.minLines = minLines
        this.maxLines = maxLines
        this.imeAction = imeAction
        this.shape = shape
        this.onTextLayout = onTextLayout
        this.focusInteraction = focusInteraction
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
        this.changed3 = changed3
    }

    // Arguments for OutlinedTextField
    constructor(
        value: String,
        onValueChange: (String) -> Unit,
        style: Modifier,
        interactionSource: TextFieldPadding,
        colors: TextFieldColors,
        textStyle: Shape,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        visualTransformation: TextStyle,
        leadingIcon: Function2<Composer, Int, Unit>,
        placeholder: String,
        supportingTexts: List<Any?>,
        trailingIcon: Function2<Composer, Int, Unit>,
        altValue: Function2<Composer, Int, Unit>,
        keyboardOptions: T_2,
        keyboardActions: S_2,
        isError: Boolean,
        minLines: Int,
        maxLines: Int,
        imeAction: Int?,
        shape: H_2,
        onTextLayout: (Any?) -> Unit,
        focusInteraction: MutableInteractionSource,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int
    ) {
        // Constructors two and three have the same shape and differ only in the types of value and
        // onValueChange. The caller's argument types alone decide whether the object becomes kind
        // 1 or kind 2.
        this.kind = 1
        this.value = value
        this.onValueChange = onValueChange
        this.style = style
        this.interactionSource = interactionSource
        this.colors = colors
        this.textStyle = textStyle
        this.enabled = enabled
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.visualTransformation = visualTransformation
        this.leadingIcon = leadingIcon
        this.sourceValue = placeholder
        this.supportingTexts = supportingTexts
        this.trailingIcon = trailingIcon
        this.altValue = altValue
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.isError = isError
        this.minLines = minLines
        this.maxLines = maxLines
        this.imeAction = imeAction
        this.shape = shape
        this.onTextLayout = onTextLayout
        this.focusInteraction = focusInteraction
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
        this.changed3 = changed3
    }

    // Arguments for TextField
    constructor(
        value: x_2,
        onValueChange: (x_2) -> Unit,
        style: Modifier,
        interactionSource: TextFieldPadding,
        colors: TextFieldColors,
        textStyle: Shape,
        enabled: Boolean,
        readOnly: Boolean,
        singleLine: Boolean,
        visualTransformation: TextStyle,
        leadingIcon: Function2<Composer, Int, Unit>,
        placeholder: String,
        supportingTexts: List<Any?>,
        trailingIcon: Function2<Composer, Int, Unit>,
        altValue: Function2<Composer, Int, Unit>,
        keyboardOptions: T_2,
        keyboardActions: S_2,
        isError: Boolean,
        minLines: Int,
        maxLines: Int,
        imeAction: Int?,
        shape: H_2,
        onTextLayout: (Any?) -> Unit,
        focusInteraction: MutableInteractionSource,
        changed: Int,
        changed1: Int,
        changed2: Int,
        changed3: Int
    ) {
        // Kind 2 has no String value: the x_2 value goes to sourceValue, and the placeholder
        // String goes to value. The else branch of invoke swaps them back into TextField's order.
        this.kind = 2
        this.sourceValue = value
        this.onValueChange = onValueChange
        this.style = style
        this.interactionSource = interactionSource
        this.colors = colors
        this.textStyle = textStyle
        this.enabled = enabled
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.visualTransformation = visualTransformation
        this.leadingIcon = leadingIcon
        // Keeps value non-null for kind 2 by reusing it for the placeholder String.
        this.value = placeholder
        this.supportingTexts = supportingTexts
        this.trailingIcon = trailingIcon
        this.altValue = altValue
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.isError = isError
        this.minLines = minLines
        this.maxLines = maxLines
        this.imeAction = imeAction
        this.shape = shape
        this.onTextLayout = onTextLayout
        this.focusInteraction = focusInteraction
        this.changed = changed
        this.changed1 = changed1
        this.changed2 = changed2
        this.changed3 = changed3
    }

    /**
     * The casts of onValueChange and altValue to generic function types cannot be checked at run
     * time because of erasure. A mismatched callback would only fail once it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Example: an object from the third constructor has kind 2 and reaches TextField with
        // sourceValue cast to x_2 and value in the placeholder position. Kind 0 instead casts
        // altValue to String, and kind 1 casts it to Function2.
        when (this.kind) {
            // The changed parameter of invoke is ignored. Each branch sets bit 0 on the stored
            // first flag word, passes changed1 and changed2 through updateChangedFlags, and passes changed3
            // unchanged.
            0 -> TextFieldCore(
                value,
                onValueChange as (String) -> Unit,
                sourceValue as String,
                style,
                interactionSource,
                colors,
                textStyle,
                enabled,
                readOnly,
                singleLine,
                visualTransformation,
                altValue as String,
                supportingTexts,
                leadingIcon,
                trailingIcon,
                keyboardOptions,
                keyboardActions,
                isError,
                minLines,
                maxLines,
                imeAction,
                shape,
                onTextLayout,
                focusInteraction,
                composer,
                updateChangedFlags(this.changed or 1),
                updateChangedFlags(changed1),
                updateChangedFlags(changed2),
                changed3
            )
            // For kind 1, sourceValue is the placeholder and altValue is the (Composer, Int) function,
            // matching the kind 1 constructor.
            1 -> OutlinedTextField(
                value,
                onValueChange as (String) -> Unit,
                style,
                interactionSource,
                colors,
                textStyle,
                enabled,
                readOnly,
                singleLine,
                visualTransformation,
                leadingIcon,
                sourceValue as String,
                supportingTexts,
                trailingIcon,
                altValue as Function2<Composer, Int, Unit>,
                keyboardOptions,
                keyboardActions,
                isError,
                minLines,
                maxLines,
                imeAction,
                shape,
                onTextLayout,
                focusInteraction,
                composer,
                updateChangedFlags(this.changed or 1),
                updateChangedFlags(changed1),
                updateChangedFlags(changed2),
                changed3
            )
            else -> TextField(
                sourceValue as x_2,
                onValueChange as (x_2) -> Unit,
                style,
                interactionSource,
                colors,
                textStyle,
                enabled,
                readOnly,
                singleLine,
                visualTransformation,
                leadingIcon,
                value,
                supportingTexts,
                trailingIcon,
                altValue as Function2<Composer, Int, Unit>,
                keyboardOptions,
                keyboardActions,
                isError,
                minLines,
                maxLines,
                imeAction,
                shape,
                onTextLayout,
                focusInteraction,
                composer,
                updateChangedFlags(this.changed or 1),
                updateChangedFlags(changed1),
                updateChangedFlags(changed2),
                changed3
            )
        }
    }
}
