/*
 * Builds a Compose text field in layers, each handing resolved arguments and packed change flags
 * to the next. TextField takes the text as a String and keeps a remembered x_2 state, then
 * rebuilds an x_2 from the current text on every pass and forwards it with a remembered callback
 * to TextFieldWithValue. TextFieldWithLabel turns a String label into composable content and calls
 * TextField. TextFieldWithValue works out an InputState and a text color and composes
 * TextFieldContent with the field's selection colors provided. TextFieldLayout builds one layout
 * node using a remembered TextFieldMeasurePolicy, with child boxes made from distinct strings
 * ("Box", "Label", "Input" and others), and layoutIdOf reads a layout id from a measurable's
 * parent data. Every composable packs three bits of change state per parameter into its changed
 * and dirty ints and takes one default bit per parameter position, and its group start and end
 * calls must stay balanced in order.
 */
package app.ui4

import p0.a
import p0.g
import B7.W_2
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.Modifier
import U0.a0_2
import X0.i0_2
import Y3.s_2
import c0.e0_2
import androidx.compose.ui.text.TextStyle
import k0.S_2
import k0.T_2
import k1.G_2
import k1.H_2
import k1.x_2
import app.ui.gestures.o0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import app.ui.base.J_2
import p0.a
import p0.g
import app.theme2.SpacingLocal
import app.theme2.TypographyLocal
import app.theme2.Dimens
import app.theme2.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Applier
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.layout.Measurable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Alignment

@JvmField
val BorderWidth: Float = 1f

/**
 * Parameter positions fix both the slot layout and the default bits: value, onValueChange and
 * modifier hold default bits 1, 2 and 4, padding 8, colors 0x10, shape 0x20, and so on up to
 * accentColors at 0x800000. The changed, changed1 and changed2 ints carry the caller's
 * per-parameter state for the first ten parameters, the next ten and the last four, in that order.
 */
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier?,
    padding: TextFieldPadding?,
    colors: TextFieldColors?,
    shape: Shape?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    textStyle: TextStyle?,
    label: Function2<*, *, *>?,
    placeholder: String?,
    supportingTexts: List<Any?>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    keyboardOptions: T_2?,
    visualTransformation: S_2?,
    isError: Boolean,
    minLines: Int,
    maxLines: Int,
    iconResId: Int?,
    paddingValues: H_2?,
    onTextLayout: Function1<*, *>?,
    accentColors: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int
) {
    // Opens the restart group that endRestartGroup closes at the end. Both the skip path and the
    // full path reach that call, so the group stays balanced and the returned scope can re-run
    // this function.
    composer.startRestartGroup(-1460960777)
    // dirty gives each parameter three bits, starting at bit 1 for value, bit 4 for onValueChange,
    // bit 7 for modifier, and so on, while bit 0 keeps whatever changed carried. A slot that is
    // already non-zero in changed is trusted as it stands. Otherwise the check writes 4 for a
    // change or 2 for no change. Example: if composer.g(value) returns true, bits 1-3 become
    // 0b010, which is the value 4.
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(value)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // When padding is defaulted (bit 8), no comparison runs and the slot is marked unchanged
        // (1024), because the defaulted argument is replaced further down.
        dirty = dirty or (if ((default and 8) == 0 && composer.g(padding)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if ((default and 0x10) == 0 && composer.g(colors)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((default and 0x20) == 0 && composer.g(shape)) 131072 else 65536)
    }
    val enabledDefault = default and 0x40
    // A defaulted boolean or int gets both marker bits of its slot (0x180000 here, which is 6
    // shifted into the enabled slot). The skip test below accepts this the same way it accepts
    // "unchanged".
    if (enabledDefault != 0) {
        dirty = dirty or 0x180000
    } else if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
    }
    val readOnlyDefault = default and 0x80
    if (readOnlyDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(readOnly)) 8388608 else 4194304)
    }
    val singleLineDefault = default and 0x100
    if (singleLineDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changed(singleLine)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if ((default and 0x200) == 0 && composer.g(textStyle)) 536870912 else 268435456)
    }
    val labelDefault = default and 0x400
    // dirty1 starts the second bank of slots, with label in bits 1-3. A defaulted label gets 6,
    // and a non-defaulted one is compared only when changed1 left its slot at 0.
    var dirty1 = if (labelDefault != 0) {
        changed1 or 6
    } else if ((changed1 and 0xe) == 0) {
        changed1 or (if (composer.changedInstance(label)) 4 else 2)
    } else {
        changed1
    }
    val placeholderDefault = default and 0x800
    if (placeholderDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.g(placeholder)) 32 else 16)
    }
    val supportingTextsDefault = default and 0x1000
    // supportingTexts is never compared here. Its slot (bits 7-9 of dirty1) is written only when
    // the argument is defaulted, and this is why the skip test also requires that default bit.
    if (supportingTextsDefault != 0) {
        dirty1 = dirty1 or 0x80
    }
    val leadingIconDefault = default and 0x2000
    if (leadingIconDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(leadingIcon)) 2048 else 1024)
    }
    val trailingIconDefault = default and 0x4000
    if (trailingIconDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(trailingIcon)) 16384 else 8192)
    }
    val keyboardOptionsDefault = default and 0x8000
    if (keyboardOptionsDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composer.g(keyboardOptions)) 131072 else 65536)
    }
    val visualTransformationDefault = default and 0x10000
    if (visualTransformationDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x380000) == 0) {
        dirty1 = dirty1 or (if (composer.g(visualTransformation)) 1048576 else 524288)
    }
    val isErrorDefault = default and 0x20000
    if (isErrorDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isError)) 8388608 else 4194304)
    }
    val minLinesDefault = default and 0x40000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(minLines)) 67108864 else 33554432)
    }
    val maxLinesDefault = default and 0x80000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(maxLines)) 536870912 else 268435456)
    }
    val iconResIdDefault = default and 0x100000
    // dirty2 is the third bank: iconResId in bits 1-3, paddingValues in 4-6, onTextLayout in 7-9
    // and accentColors in 10-12.
    var dirty2 = if (iconResIdDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 0xe) == 0) {
        changed2 or (if (composer.g(iconResId)) 4 else 2)
    } else {
        changed2
    }
    val paddingValuesDefault = default and 0x200000
    if (paddingValuesDefault != 0) {
        dirty2 = dirty2 or 0x30
    } else if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.g(paddingValues)) 32 else 16)
    }
    val onTextLayoutDefault = default and 0x400000
    if (onTextLayoutDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onTextLayout)) 256 else 128)
    }
    val accentColorsDefault = default and 0x800000
    if (accentColorsDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (composer.g(accentColors)) 2048 else 1024)
    }
    // The resolved values are filled by one of three paths: the skip path reuses the raw
    // arguments, the defaults-still-valid path treats the raw arguments as already resolved, and
    // the full path evaluates defaults for each argument whose default bit is set.
    val resolvedPadding: TextFieldPadding?
    val resolvedColors: TextFieldColors?
    val resolvedShape: Shape?
    var resolvedEnabled = enabled
    var resolvedReadOnly = readOnly
    var resolvedSingleLine = singleLine
    val resolvedTextStyle: TextStyle?
    val resolvedLabel: Function2<*, *, *>?
    val resolvedPlaceholder: String?
    val resolvedSupportingTexts: List<Any?>?
    val resolvedLeadingIcon: Function2<*, *, *>?
    val resolvedTrailingIcon: Function2<*, *, *>?
    val resolvedKeyboardOptions: T_2?
    val resolvedVisualTransformation: S_2?
    var resolvedIsError = isError
    var resolvedMinLines = minLines
    var resolvedMaxLines = maxLines
    var resolvedIconResId: Int?
    val resolvedPaddingValues: H_2?
    val resolvedOnTextLayout: Function1<*, *>?
    val resolvedAccentColors: MutableInteractionSource?
    // Skips the body when no argument changed since the last composition
    if (supportingTextsDefault == 4096 && (0x5b6db6db and dirty) == 306783378 &&
        (0x5b6db6db and dirty1) == 306783378 && (dirty2 and 0x16db) == 1170 && composer.skipping
    ) {
        // The mask 0x5b6db6db keeps bit 0 plus the low and high bit of each slot, and drops the
        // middle bit. 306783378 (0x12492492) expects bit 0 clear and only the low bit set in every
        // slot. So slot values 2 and 6 pass, and 4 fails: for value, 4 masks to 0 where 2 is
        // expected. The dirty2 test applies the same pattern to its four slots (0x16db against
        // 1170). After skipToGroupEnd the earlier children stay in place, and the raw arguments
        // only feed the restart lambda.
        composer.skipToGroupEnd()
        resolvedPadding = padding
        resolvedColors = colors
        resolvedShape = shape
        resolvedTextStyle = textStyle
        resolvedLabel = label
        resolvedPlaceholder = placeholder
        resolvedSupportingTexts = supportingTexts
        resolvedLeadingIcon = leadingIcon
        resolvedTrailingIcon = trailingIcon
        resolvedKeyboardOptions = keyboardOptions
        resolvedVisualTransformation = visualTransformation
        resolvedIconResId = iconResId
        resolvedPaddingValues = paddingValues
        resolvedOnTextLayout = onTextLayout
        resolvedAccentColors = accentColors
    } else {
        composer.startDefaults()
        // When bit 0 of changed is set and the composer still treats the stored defaults as valid,
        // the defaults group is skipped and every argument is taken as already resolved. Any other
        // case runs the default expressions.
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            // The slots of defaulted parameters are cleared to 0, so the dirty bits handed on read
            // as undetermined and not as the marker written for the unused argument.
            if ((default and 8) != 0) {
                dirty = dirty and 0x1c00.inv()
            }
            if ((default and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((default and 0x200) != 0) {
                // 0x8fffffff clears bits 28-30, which is the textStyle slot, and leaves every
                // other bit as it was.
                dirty = dirty and 0x8fffffff.toInt()
            }
            resolvedColors = colors
            resolvedShape = shape
            resolvedTextStyle = textStyle
            resolvedLabel = label
            resolvedPlaceholder = placeholder
            resolvedSupportingTexts = supportingTexts
            resolvedLeadingIcon = leadingIcon
            resolvedTrailingIcon = trailingIcon
            resolvedKeyboardOptions = keyboardOptions
            resolvedVisualTransformation = visualTransformation
            resolvedIconResId = iconResId
            resolvedPaddingValues = paddingValues
            resolvedOnTextLayout = onTextLayout
            resolvedAccentColors = accentColors
            resolvedPadding = padding
        } else {
            if ((default and 8) != 0) {
                // The key 652164013 matches the padding default group in TextFieldWithLabel and
                // TextFieldWithValue. Each of those builds its TextFieldPadding from the same
                // three Dimens reads.
                composer.startReplaceableGroup(652164013)
                // Default padding reads Dimens three times from the same local. Field b goes into
                // the first and third arguments, and c goes into all four sides of the content
                // padding.
                val dimensLocal = SpacingLocal.localDimens
                val spacing = (composer.consume(dimensLocal) as Dimens).b
                val contentSpacing = (composer.consume(dimensLocal) as Dimens).extraSmall
                val contentPadding = e0_2(contentSpacing, contentSpacing, contentSpacing, contentSpacing)
                val trailingSpacing = (composer.consume(dimensLocal) as Dimens).b
                resolvedPadding = TextFieldPadding(spacing, contentPadding, trailingSpacing)
                composer.endReplaceableGroup()
                dirty = dirty and 0x1c00.inv()
            } else {
                resolvedPadding = padding
            }
            if ((default and 0x10) != 0) {
                // Default colors are produced afresh by V8.a_2.I, with fixed arguments, on each
                // pass that evaluates defaults.
                resolvedColors = V8.a_2.I(0L, composer, 1572864, 67108863)
                dirty = dirty and 0xe000.inv()
            } else {
                resolvedColors = colors
            }
            if ((default and 0x20) != 0) {
                // The default shape is field b of the h8.j_2 read from the composition local
                // h8.k.b.
                resolvedShape = (composer.consume(h8.k.b) as h8.j_2).b
                dirty = dirty and 0x70000.inv()
            } else {
                resolvedShape = shape
            }
            // Defaulted flags resolve to enabled = true, readOnly = false and singleLine = false.
            // A flag that was passed keeps the value copied into its var above.
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            if (readOnlyDefault != 0) {
                resolvedReadOnly = false
            }
            if (singleLineDefault != 0) {
                resolvedSingleLine = false
            }
            if ((default and 0x200) != 0) {
                resolvedTextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).i
                dirty = dirty and 0x8fffffff.toInt()
            } else {
                resolvedTextStyle = textStyle
            }
            // Set to null first and overwritten only when iconResId was not defaulted, so a
            // defaulted iconResId always resolves to null whatever argument was passed.
            resolvedIconResId = null
            resolvedLabel = if (labelDefault != 0) null else label
            resolvedPlaceholder = if (placeholderDefault != 0) null else placeholder
            // Defaulted supportingTexts, keyboardOptions, visualTransformation and paddingValues
            // take the fixed objects J_2.c, T_2.e, S_2.g and G_2.c. Defaulted label, placeholder
            // and icons become null.
            resolvedSupportingTexts = if (supportingTextsDefault != 0) J_2.c else supportingTexts
            resolvedLeadingIcon = if (leadingIconDefault != 0) null else leadingIcon
            resolvedTrailingIcon = if (trailingIconDefault != 0) null else trailingIcon
            resolvedKeyboardOptions = if (keyboardOptionsDefault != 0) T_2.e else keyboardOptions
            resolvedVisualTransformation = if (visualTransformationDefault != 0) S_2.g else visualTransformation
            if (isErrorDefault != 0) {
                resolvedIsError = false
            }
            if (minLinesDefault != 0) {
                // The line defaults are minLines = 1 and maxLines = Int.MAX_VALUE, so a defaulted
                // maxLines sets no upper bound at this level.
                resolvedMinLines = 1
            }
            if (maxLinesDefault != 0) {
                resolvedMaxLines = Int.MAX_VALUE
            }
            if (iconResIdDefault == 0) {
                resolvedIconResId = iconResId
            }
            resolvedPaddingValues = if (paddingValuesDefault != 0) G_2.c else paddingValues
            if (onTextLayoutDefault != 0) {
                resolvedOnTextLayout = s_2(13)
            } else {
                resolvedOnTextLayout = onTextLayout
            }
            if (accentColorsDefault != 0) {
                // Reuses the object remembered at this group when one exists. Otherwise it takes
                // the object from T3.d_2.j(composer). Either way the result is cast to
                // MutableInteractionSource.
                composer.startReplaceableGroup(384576372)
                val remembered = composer.rememberedValue()
                resolvedAccentColors = (if (remembered == Composer.Empty) T3.d_2.j(composer) else remembered) as MutableInteractionSource
                composer.endReplaceableGroup()
            } else {
                resolvedAccentColors = accentColors
            }
        }
        composer.endDefaults()
        composer.startReplaceableGroup(384578822)
        // The x_2 state is created only on the first composition at this call site, from the value
        // at that time. Later changes to value never replace the state object.
        var rememberedState = composer.rememberedValue()
        val empty: L_2 = Composer.Empty
        if (rememberedState == empty) {
            rememberedState = mutableStateOf(x_2(0L, value, 6), structuralEqualityPolicy())
            composer.updateRememberedValue(rememberedState)
        }
        val textFieldValueState: State = rememberedState as MutableState
        composer.endReplaceableGroup()
        // Each pass builds a new x_2 from the current value text, but keeps fields b and c of the
        // remembered state. The text therefore always follows the caller, while the other two
        // parts come from the state the callback updates. Example: the state holds b from an
        // earlier edit and the caller now passes "abc", so the forwarded x_2 has text "abc" and
        // that same b.
        val currentValue = textFieldValueState.value as x_2
        val selection = currentValue.b
        val text = AnnotatedString(6, value, null)
        val composition = currentValue.c
        val textFieldValue = x_2(text, selection, composition)
        composer.startReplaceableGroup(384585206)
        // The callback is rebuilt only when the value slot or the onValueChange slot reads exactly
        // 4, or when nothing is remembered yet. In every other case the earlier C7.L_2 is reused,
        // which captured the earlier value and onValueChange. Example: onValueChange reads 16 and
        // value reads 4, so a new callback is built around the new value.
        val callbackChanged = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var rememberedCallback = composer.rememberedValue()
        if (callbackChanged || rememberedCallback == empty) {
            rememberedCallback = C7.L_2(value, onValueChange, textFieldValueState, 13)
            composer.updateRememberedValue(rememberedCallback)
        }
        val onTextFieldValueChange = rememberedCallback as Function1<*, *>
        composer.endReplaceableGroup()
        // dirty and 0x7fffff80 clears bit 0 and the value and onValueChange slots, since the
        // callee receives a new x_2 and callback in those positions. changed1 is copied slot for
        // slot except supportingTexts, which is forced to 0x200. default is 0, so the callee
        // evaluates no defaults of its own.
        TextFieldWithValue(
            textFieldValue, onTextFieldValueChange, modifier, resolvedPadding, resolvedColors, resolvedShape,
            resolvedEnabled, resolvedReadOnly, resolvedSingleLine, resolvedTextStyle, resolvedLabel,
            resolvedPlaceholder, resolvedSupportingTexts, resolvedLeadingIcon, resolvedTrailingIcon,
            resolvedKeyboardOptions, resolvedVisualTransformation, resolvedIsError, resolvedMinLines,
            resolvedMaxLines, resolvedIconResId, resolvedPaddingValues, resolvedOnTextLayout, resolvedAccentColors,
            composer, dirty and 0x7fffff80,
            (dirty1 and 0xe) or 0x200 or (dirty1 and 0x70) or (dirty1 and 0x1c00) or (dirty1 and 0xe000) or
                (dirty1 and 0x70000) or (dirty1 and 0x380000) or (dirty1 and 0x1c00000) or
                (dirty1 and 0xe000000) or (dirty1 and 0x70000000),
            dirty2 and 0x1ffe, 0
        )
    }
    // Re-invokes this function when the scope is invalidated
    val scope = composer.endRestartGroup()
    // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda captures
    // the resolved values together with the original changed, changed1, changed2 and default
    // masks.
    if (scope != null) {
        scope.updateScope(TextFieldRestarter(
            value, onValueChange, modifier, resolvedPadding, resolvedColors, resolvedShape, resolvedEnabled,
            resolvedReadOnly, resolvedSingleLine, resolvedTextStyle, resolvedLabel, resolvedPlaceholder,
            resolvedSupportingTexts, resolvedLeadingIcon, resolvedTrailingIcon, resolvedKeyboardOptions,
            resolvedVisualTransformation, resolvedIsError, resolvedMinLines, resolvedMaxLines, resolvedIconResId,
            resolvedPaddingValues, resolvedOnTextLayout, resolvedAccentColors, changed, changed1, changed2, default
        ))
    }
}

/**
 * A variant taking a plain String label as the third parameter. Because label sits there, modifier
 * through singleLine each sit one slot and one default bit later than in TextField, and textStyle
 * moves into the first slot of dirty1 with default bit 0x400. It resolves defaults by the same
 * rules, wraps the label, and calls TextField.
 */
fun TextFieldWithLabel(
    value: String,
    onValueChange: (String) -> Unit,
    label: String?,
    modifier: Modifier?,
    padding: TextFieldPadding?,
    colors: TextFieldColors?,
    shape: Shape?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    textStyle: TextStyle?,
    placeholder: String?,
    supportingTexts: List<Any?>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    keyboardOptions: T_2?,
    visualTransformation: S_2?,
    isError: Boolean,
    minLines: Int,
    maxLines: Int,
    iconResId: Int?,
    paddingValues: H_2?,
    onTextLayout: Function1<*, *>?,
    accentColors: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int
) {
    composer.startRestartGroup(47255161)
    var dirty = if ((changed and 0xe) == 0) (if (composer.g(value)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onValueChange)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // label takes the third slot of the first bank (bits 7-9), which TextField gives to
        // modifier.
        dirty = dirty or (if (composer.g(label)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if ((default and 0x10) == 0 && composer.g(padding)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if ((default and 0x20) == 0 && composer.g(colors)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if ((default and 0x40) == 0 && composer.g(shape)) 1048576 else 524288)
    }
    val enabledDefault = default and 0x80
    if (enabledDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 8388608 else 4194304)
    }
    val readOnlyDefault = default and 0x100
    if (readOnlyDefault != 0) {
        dirty = dirty or 0x6000000
    } else if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changed(readOnly)) 67108864 else 33554432)
    }
    val singleLineDefault = default and 0x200
    if (singleLineDefault != 0) {
        dirty = dirty or 0x30000000
    } else if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changed(singleLine)) 536870912 else 268435456)
    }
    var dirty1 = if ((changed1 and 0xe) == 0) {
        // textStyle starts dirty1 here. Its default bit 0x400 also suppresses the comparison, just
        // as padding, colors and shape are handled in the first bank.
        changed1 or (if ((default and 0x400) == 0 && composer.g(textStyle)) 4 else 2)
    } else {
        changed1
    }
    val placeholderDefault = default and 0x800
    if (placeholderDefault != 0) {
        dirty1 = dirty1 or 0x30
    } else if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (composer.g(placeholder)) 32 else 16)
    }
    val supportingTextsDefault = default and 0x1000
    if (supportingTextsDefault != 0) {
        dirty1 = dirty1 or 0x80
    }
    val leadingIconDefault = default and 0x2000
    if (leadingIconDefault != 0) {
        dirty1 = dirty1 or 0xc00
    } else if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(leadingIcon)) 2048 else 1024)
    }
    val trailingIconDefault = default and 0x4000
    if (trailingIconDefault != 0) {
        dirty1 = dirty1 or 0x6000
    } else if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(trailingIcon)) 16384 else 8192)
    }
    val keyboardOptionsDefault = default and 0x8000
    if (keyboardOptionsDefault != 0) {
        dirty1 = dirty1 or 0x30000
    } else if ((changed1 and 0x70000) == 0) {
        dirty1 = dirty1 or (if (composer.g(keyboardOptions)) 131072 else 65536)
    }
    val visualTransformationDefault = default and 0x10000
    if (visualTransformationDefault != 0) {
        dirty1 = dirty1 or 0x180000
    } else if ((changed1 and 0x380000) == 0) {
        // The branches are swapped in this line, but a change still yields 1048576 and no change
        // yields 524288. The minLines and accentColors checks below are written the same way.
        dirty1 = dirty1 or (if (!composer.g(visualTransformation)) 524288 else 1048576)
    }
    val isErrorDefault = default and 0x20000
    if (isErrorDefault != 0) {
        dirty1 = dirty1 or 0xc00000
    } else if ((changed1 and 0x1c00000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(isError)) 8388608 else 4194304)
    }
    val minLinesDefault = default and 0x40000
    if (minLinesDefault != 0) {
        dirty1 = dirty1 or 0x6000000
    } else if ((changed1 and 0xe000000) == 0) {
        dirty1 = dirty1 or (if (!composer.changed(minLines)) 33554432 else 67108864)
    }
    val maxLinesDefault = default and 0x80000
    if (maxLinesDefault != 0) {
        dirty1 = dirty1 or 0x30000000
    } else if ((changed1 and 0x70000000) == 0) {
        dirty1 = dirty1 or (if (composer.changed(maxLines)) 536870912 else 268435456)
    }
    // iconResId is never compared here, and its slot is always set to 6. When paddingValues is
    // defaulted, dirty2 is rebuilt from changed2 with 0x36, which includes that same 6 plus the
    // paddingValues marker.
    var dirty2 = changed2 or 6
    val paddingValuesDefault = default and 0x200000
    if (paddingValuesDefault != 0) {
        dirty2 = changed2 or 0x36
    } else if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.g(paddingValues)) 32 else 16)
    }
    val onTextLayoutDefault = default and 0x400000
    if (onTextLayoutDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onTextLayout)) 256 else 128)
    }
    val accentColorsDefault = default and 0x800000
    if (accentColorsDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (!composer.g(accentColors)) 1024 else 2048)
    }
    val resolvedPadding: TextFieldPadding?
    val resolvedColors: TextFieldColors?
    val resolvedShape: Shape?
    var resolvedEnabled = enabled
    var resolvedReadOnly = readOnly
    var resolvedSingleLine = singleLine
    val resolvedTextStyle: TextStyle?
    val resolvedPlaceholder: String?
    val resolvedSupportingTexts: List<Any?>?
    val resolvedLeadingIcon: Function2<*, *, *>?
    val resolvedTrailingIcon: Function2<*, *, *>?
    val resolvedKeyboardOptions: T_2?
    val resolvedVisualTransformation: S_2?
    var resolvedIsError = isError
    var resolvedMinLines = minLines
    var resolvedMaxLines = maxLines
    val resolvedIconResId: Int?
    val resolvedPaddingValues: H_2?
    val resolvedOnTextLayout: Function1<*, *>?
    val resolvedAccentColors: MutableInteractionSource?
    // Skips the body when no argument changed since the last composition
    if (supportingTextsDefault == 4096 && (0x5b6db6db and dirty) == 306783378 &&
        (0x5b6db6db and dirty1) == 306783378 && (dirty2 and 0x16db) == 1170 && composer.skipping
    ) {
        // This is the same skip arithmetic as in TextField. textStyle now lies in dirty1 bits 1-3
        // and is covered by the dirty1 comparison, while label has no dirty slot of its own in the
        // second bank.
        composer.skipToGroupEnd()
        resolvedPadding = padding
        resolvedColors = colors
        resolvedShape = shape
        resolvedTextStyle = textStyle
        resolvedPlaceholder = placeholder
        resolvedSupportingTexts = supportingTexts
        resolvedLeadingIcon = leadingIcon
        resolvedTrailingIcon = trailingIcon
        resolvedKeyboardOptions = keyboardOptions
        resolvedVisualTransformation = visualTransformation
        resolvedIconResId = iconResId
        resolvedPaddingValues = paddingValues
        resolvedOnTextLayout = onTextLayout
        resolvedAccentColors = accentColors
    } else {
        composer.startDefaults()
        if ((changed and 1) != 0 && !composer.defaultsInvalid) {
            composer.skipToGroupEnd()
            if ((default and 0x10) != 0) {
                dirty = dirty and 0xe000.inv()
            }
            if ((default and 0x20) != 0) {
                dirty = dirty and 0x70000.inv()
            }
            if ((default and 0x40) != 0) {
                dirty = dirty and 0x380000.inv()
            }
            if ((default and 0x400) != 0) {
                // 0xe.inv() clears dirty1 bits 1-3, which is the textStyle slot in this function.
                dirty1 = dirty1 and 0xe.inv()
            }
            resolvedPadding = padding
            resolvedColors = colors
            resolvedShape = shape
            resolvedTextStyle = textStyle
            resolvedPlaceholder = placeholder
            resolvedSupportingTexts = supportingTexts
            resolvedLeadingIcon = leadingIcon
            resolvedTrailingIcon = trailingIcon
            resolvedKeyboardOptions = keyboardOptions
            resolvedVisualTransformation = visualTransformation
            resolvedIconResId = iconResId
            resolvedPaddingValues = paddingValues
            resolvedOnTextLayout = onTextLayout
            resolvedAccentColors = accentColors
        } else {
            if ((default and 0x10) != 0) {
                composer.startReplaceableGroup(652164013)
                // Builds the same default TextFieldPadding as TextField, from three reads of the
                // Dimens local: b, a four-sided e0_2 of extraSmall, and b again.
                val dimensLocal = SpacingLocal.localDimens
                val spacing = (composer.consume(dimensLocal) as Dimens).b
                val contentSpacing = (composer.consume(dimensLocal) as Dimens).extraSmall
                val contentPadding = e0_2(contentSpacing, contentSpacing, contentSpacing, contentSpacing)
                val trailingSpacing = (composer.consume(dimensLocal) as Dimens).b
                resolvedPadding = TextFieldPadding(spacing, contentPadding, trailingSpacing)
                composer.endReplaceableGroup()
                dirty = dirty and 0xe000.inv()
            } else {
                resolvedPadding = padding
            }
            if ((default and 0x20) != 0) {
                resolvedColors = V8.a_2.I(0L, composer, 1572864, 67108863)
                dirty = dirty and 0x70000.inv()
            } else {
                resolvedColors = colors
            }
            if ((default and 0x40) != 0) {
                resolvedShape = (composer.consume(h8.k.b) as h8.j_2).b
                dirty = dirty and 0x380000.inv()
            } else {
                resolvedShape = shape
            }
            if (enabledDefault != 0) {
                resolvedEnabled = true
            }
            if (readOnlyDefault != 0) {
                resolvedReadOnly = false
            }
            if (singleLineDefault != 0) {
                resolvedSingleLine = false
            }
            if ((default and 0x400) != 0) {
                resolvedTextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).i
                dirty1 = dirty1 and 0xe.inv()
            } else {
                resolvedTextStyle = textStyle
            }
            if (placeholderDefault != 0) {
                resolvedPlaceholder = null
            } else {
                resolvedPlaceholder = placeholder
            }
            if (supportingTextsDefault != 0) {
                resolvedSupportingTexts = J_2.c
            } else {
                resolvedSupportingTexts = supportingTexts
            }
            if (leadingIconDefault != 0) {
                resolvedLeadingIcon = null
            } else {
                resolvedLeadingIcon = leadingIcon
            }
            if (trailingIconDefault != 0) {
                resolvedTrailingIcon = null
            } else {
                resolvedTrailingIcon = trailingIcon
            }
            if (keyboardOptionsDefault != 0) {
                resolvedKeyboardOptions = T_2.e
            } else {
                resolvedKeyboardOptions = keyboardOptions
            }
            if (visualTransformationDefault != 0) {
                resolvedVisualTransformation = S_2.g
            } else {
                resolvedVisualTransformation = visualTransformation
            }
            if (isErrorDefault != 0) {
                resolvedIsError = false
            }
            if (minLinesDefault != 0) {
                resolvedMinLines = 1
            }
            if (maxLinesDefault != 0) {
                resolvedMaxLines = Int.MAX_VALUE
            }
            if (paddingValuesDefault != 0) {
                resolvedPaddingValues = G_2.c
            } else {
                resolvedPaddingValues = paddingValues
            }
            if (onTextLayoutDefault != 0) {
                // The defaulted onTextLayout is a new s_2 built with 12, while TextField and
                // TextFieldWithValue build theirs with 13 and 14.
                resolvedOnTextLayout = s_2(12)
            } else {
                resolvedOnTextLayout = onTextLayout
            }
            if (accentColorsDefault != 0) {
                composer.startReplaceableGroup(384510196)
                val remembered = composer.rememberedValue()
                resolvedAccentColors = (if (remembered == Composer.Empty) T3.d_2.j(composer) else remembered) as MutableInteractionSource
                composer.endReplaceableGroup()
            } else {
                resolvedAccentColors = accentColors
            }
            // The default branch leaves resolvedIconResId null only when iconResId was defaulted.
            resolvedIconResId = if ((default and 0x100000) != 0) null else iconResId
        }
        composer.endDefaults()
        // A non-null label is wrapped in a composable lambda, keyed -1212614313, around
        // E7.n_2(label, 24). A null label stays null, so TextField receives no label content and
        // skips its label box further down.
        val labelContent = if (label != null) x0.f_2.composableLambda(composer, -1212614313, E7.n_2(label, 24)) else null
        // Shifting right by 3 moves modifier through singleLine down one slot, because label takes
        // a first-bank slot here but not in TextField. Example: a changed modifier sets bit 11
        // (2048) here, and after the shift it sits at bit 8 (256), which is TextField's changed
        // value for modifier.
        val shiftedDirty = dirty shr 3
        // value and onValueChange are copied unshifted through 0x7e, and textStyle moves from
        // dirty1 bits 1-3 to bits 28-30 with shl 27. In changed1 the label slot is left at 0, so
        // TextField compares the new lambda itself. With default 0, TextField's skip test, which
        // needs the supportingTexts default bit, cannot pass, so its body runs on every call from
        // here.
        TextField(
            value, onValueChange, modifier, resolvedPadding, resolvedColors, resolvedShape, resolvedEnabled,
            resolvedReadOnly, resolvedSingleLine, resolvedTextStyle, labelContent, resolvedPlaceholder,
            resolvedSupportingTexts, resolvedLeadingIcon, resolvedTrailingIcon, resolvedKeyboardOptions,
            resolvedVisualTransformation, resolvedIsError, resolvedMinLines, resolvedMaxLines, resolvedIconResId,
            resolvedPaddingValues, resolvedOnTextLayout, resolvedAccentColors, composer,
            (shiftedDirty and 0xe000000) or ((dirty and 0x7e) or (shiftedDirty and 0x380) or
                (shiftedDirty and 0x1c00) or (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000) or
                (shiftedDirty and 0x380000) or (shiftedDirty and 0x1c00000)) or ((dirty1 shl 27) and 0x70000000),
            (dirty1 and 0x70) or 0x200 or (dirty1 and 0x1c00) or (dirty1 and 0xe000) or (dirty1 and 0x70000) or
                (dirty1 and 0x380000) or (dirty1 and 0x1c00000) or (dirty1 and 0xe000000) or
                (dirty1 and 0x70000000),
            dirty2 and 0x1ffe, 0
        )
    }
    // Re-invokes this function when the scope is invalidated
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the String label and the resolved values, along with the
        // masks as they were received.
        scope.updateScope(TextFieldRestarter(
            value, onValueChange, label, modifier, resolvedPadding, resolvedColors, resolvedShape, resolvedEnabled,
            resolvedReadOnly, resolvedSingleLine, resolvedTextStyle, resolvedPlaceholder, resolvedSupportingTexts,
            resolvedLeadingIcon, resolvedTrailingIcon, resolvedKeyboardOptions, resolvedVisualTransformation,
            resolvedIsError, resolvedMinLines, resolvedMaxLines, resolvedIconResId, resolvedPaddingValues,
            resolvedOnTextLayout, resolvedAccentColors, changed, changed1, changed2, default
        ))
    }
}

/**
 * Takes the x_2 directly. The default bits for padding, colors, shape, enabled, readOnly,
 * textStyle, leading and trailing icons, visualTransformation, line counts, iconResId,
 * onTextLayout and accentColors follow TextField's rules. The bits for singleLine, label,
 * placeholder, supportingTexts, keyboardOptions, isError and paddingValues are not read, so those
 * arguments reach TextFieldContent as passed. This function has no skip test, so every call
 * composes its content.
 */
fun TextFieldWithValue(
    value: x_2,
    onValueChange: Function1<*, *>,
    modifier: Modifier?,
    padding: TextFieldPadding?,
    colors: TextFieldColors?,
    shape: Shape?,
    enabled: Boolean,
    readOnly: Boolean,
    singleLine: Boolean,
    textStyle: TextStyle?,
    label: Function2<*, *, *>?,
    placeholder: String?,
    supportingTexts: List<Any?>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    keyboardOptions: T_2?,
    visualTransformation: S_2?,
    isError: Boolean,
    minLines: Int,
    maxLines: Int,
    iconResId: Int?,
    paddingValues: H_2?,
    onTextLayout: Function1<*, *>?,
    accentColors: MutableInteractionSource?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    changed2: Int,
    default: Int
) {
    composer.startRestartGroup(1319404292)
    if ((changed and 0xe) == 0) {
        composer.g(value)
    }
    if ((changed and 0x70) == 0) {
        composer.changedInstance(onValueChange)
    }
    if ((changed and 0x380) == 0) {
        composer.g(modifier)
    }
    if ((changed and 0x1c00) == 0 && (default and 8) == 0) {
        composer.g(padding)
    }
    if ((changed and 0xe000) == 0 && (default and 0x10) == 0) {
        composer.g(colors)
    }
    if ((changed and 0x70000) == 0 && (default and 0x20) == 0) {
        composer.g(shape)
    }
    val enabledDefault = default and 0x40
    if (enabledDefault == 0 && (changed and 0x380000) == 0) {
        composer.changed(enabled)
    }
    val readOnlyDefault = default and 0x80
    if (readOnlyDefault == 0 && (changed and 0x1c00000) == 0) {
        composer.changed(readOnly)
    }
    if ((changed and 0xe000000) == 0) {
        composer.changed(singleLine)
    }
    if ((changed and 0x70000000) == 0 && (default and 0x200) == 0) {
        composer.g(textStyle)
    }
    if ((changed1 and 0xe) == 0) {
        composer.changedInstance(label)
    }
    if ((changed1 and 0x70) == 0) {
        composer.g(placeholder)
    }
    val leadingIconDefault = default and 0x2000
    if (leadingIconDefault == 0 && (changed1 and 0x1c00) == 0) {
        composer.changedInstance(leadingIcon)
    }
    val trailingIconDefault = default and 0x4000
    if (trailingIconDefault == 0 && (changed1 and 0xe000) == 0) {
        composer.changedInstance(trailingIcon)
    }
    if ((changed1 and 0x70000) == 0) {
        composer.g(keyboardOptions)
    }
    val visualTransformationDefault = default and 0x10000
    if (visualTransformationDefault == 0 && (changed1 and 0x380000) == 0) {
        composer.g(visualTransformation)
    }
    if ((changed1 and 0x1c00000) == 0) {
        composer.changed(isError)
    }
    val minLinesDefault = default and 0x40000
    if (minLinesDefault == 0 && (changed1 and 0xe000000) == 0) {
        composer.changed(minLines)
    }
    val maxLinesDefault = default and 0x80000
    if (maxLinesDefault == 0 && (changed1 and 0x70000000) == 0) {
        composer.changed(maxLines)
    }
    val iconResIdDefault = default and 0x100000
    // Only the last bank is kept as dirty2, in the same layout as TextField (iconResId,
    // paddingValues, onTextLayout, accentColors). It later supplies the accentColors change flag.
    var dirty2 = if (iconResIdDefault != 0) {
        changed2 or 6
    } else if ((changed2 and 0xe) == 0) {
        changed2 or (if (composer.g(iconResId)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x70) == 0) {
        dirty2 = dirty2 or (if (composer.g(paddingValues)) 32 else 16)
    }
    val onTextLayoutDefault = default and 0x400000
    if (onTextLayoutDefault != 0) {
        dirty2 = dirty2 or 0x180
    } else if ((changed2 and 0x380) == 0) {
        dirty2 = dirty2 or (if (composer.changedInstance(onTextLayout)) 256 else 128)
    }
    val accentColorsDefault = default and 0x800000
    if (accentColorsDefault != 0) {
        dirty2 = dirty2 or 0xc00
    } else if ((changed2 and 0x1c00) == 0) {
        dirty2 = dirty2 or (if (composer.g(accentColors)) 2048 else 1024)
    }
    composer.startDefaults()
    val resolvedPadding: TextFieldPadding?
    val resolvedShape: Shape?
    val resolvedTextStyle: TextStyle?
    val resolvedLeadingIcon: Function2<*, *, *>?
    val resolvedTrailingIcon: Function2<*, *, *>?
    val resolvedVisualTransformation: S_2?
    var resolvedIconResId: Int?
    val resolvedOnTextLayout: Function1<*, *>?
    val resolvedAccentColors: MutableInteractionSource?
    val resolvedColors: TextFieldColors?
    var resolvedEnabled = enabled
    var resolvedReadOnly = readOnly
    var resolvedMinLines = minLines
    var resolvedMaxLines = maxLines
    // This is the defaults-still-valid path: the arguments are taken as already resolved, in the
    // same way as the two functions above.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
        resolvedPadding = padding
        resolvedColors = colors
        resolvedShape = shape
        resolvedTextStyle = textStyle
        resolvedLeadingIcon = leadingIcon
        resolvedTrailingIcon = trailingIcon
        resolvedVisualTransformation = visualTransformation
        resolvedIconResId = iconResId
        resolvedOnTextLayout = onTextLayout
        resolvedAccentColors = accentColors
    } else {
        if ((default and 8) != 0) {
            composer.startReplaceableGroup(652164013)
            val dimensLocal = SpacingLocal.localDimens
            val spacing = (composer.consume(dimensLocal) as Dimens).b
            val contentSpacing = (composer.consume(dimensLocal) as Dimens).extraSmall
            val contentPadding = e0_2(contentSpacing, contentSpacing, contentSpacing, contentSpacing)
            val trailingSpacing = (composer.consume(dimensLocal) as Dimens).b
            resolvedPadding = TextFieldPadding(spacing, contentPadding, trailingSpacing)
            composer.endReplaceableGroup()
        } else {
            resolvedPadding = padding
        }
        // Default colors come from the same V8.a_2.I call used by TextField and
        // TextFieldWithLabel.
        resolvedColors = if ((default and 0x10) != 0) V8.a_2.I(0L, composer, 1572864, 67108863) else colors
        if ((default and 0x20) != 0) {
            resolvedShape = (composer.consume(h8.k.b) as h8.j_2).b
        } else {
            resolvedShape = shape
        }
        if (enabledDefault != 0) {
            resolvedEnabled = true
        }
        if (readOnlyDefault != 0) {
            resolvedReadOnly = false
        }
        if ((default and 0x200) != 0) {
            resolvedTextStyle = (composer.consume(TypographyLocal.LocalTypography) as Typography).i
        } else {
            resolvedTextStyle = textStyle
        }
        resolvedIconResId = null
        resolvedLeadingIcon = if (leadingIconDefault != 0) null else leadingIcon
        if (trailingIconDefault != 0) {
            resolvedTrailingIcon = null
        } else {
            resolvedTrailingIcon = trailingIcon
        }
        if (visualTransformationDefault != 0) {
            resolvedVisualTransformation = S_2.g
        } else {
            resolvedVisualTransformation = visualTransformation
        }
        if (minLinesDefault != 0) {
            resolvedMinLines = 1
        }
        if (maxLinesDefault != 0) {
            resolvedMaxLines = Int.MAX_VALUE
        }
        if (iconResIdDefault == 0) {
            resolvedIconResId = iconResId
        }
        if (onTextLayoutDefault != 0) {
            resolvedOnTextLayout = s_2(14)
        } else {
            resolvedOnTextLayout = onTextLayout
        }
        if (accentColorsDefault != 0) {
            composer.startReplaceableGroup(384648500)
            val remembered = composer.rememberedValue()
            resolvedAccentColors = (if (remembered == Composer.Empty) T3.d_2.j(composer) else remembered) as MutableInteractionSource
            composer.endReplaceableGroup()
        } else {
            resolvedAccentColors = accentColors
        }
    }
    composer.endDefaults()
    // (dirty2 shr 9) and 0xe moves the accentColors slot (bits 10-12) into bits 1-3, the position
    // of gb.a_2.T's first argument. Example: 2048 (changed) becomes 4. The Boolean read from the
    // returned state picks the InputState below.
    val isFocused = gb.a_2.T(resolvedAccentColors, composer, (dirty2 shr 9) and 0xe).value as Boolean
    val text = value.a.c
    // A true state wins whatever the text is. Otherwise the length of the string read through
    // value.a.c decides: "" gives UNFOCUSED_EMPTY and "x" gives UNFOCUSED_NOT_EMPTY.
    val inputState = if (isFocused) {
        InputState.FOCUSED
    } else if (text.length > 0) {
        InputState.UNFOCUSED_NOT_EMPTY
    } else {
        InputState.UNFOCUSED_EMPTY
    }
    composer.startReplaceableGroup(384655365)
    // resolvedTextStyle!! throws a NullPointerException when textStyle arrives as null without its
    // default bit (0x200) set.
    var textColor = resolvedTextStyle!!.b()
    // Falls back to the field colors when the text style has no color
    if (textColor == Color.g) {
        val colorsForText = resolvedColors!!
        composer.startReplaceableGroup(988931072)
        // resolvedEnabled picks textColor or disabledTextColor. rememberUpdatedState keeps one
        // State per call site and updates its value on each pass, and its current value becomes
        // textColor.
        val stateColor = if (resolvedEnabled) colorsForText.textColor else colorsForText.disabledTextColor
        val colorState: State = p0.p_2.rememberUpdatedState(H0.r_2(stateColor), composer)
        composer.endReplaceableGroup()
        textColor = (colorState.value as Color).a
    }
    composer.endReplaceableGroup()
    val selectionColorsLocal = o0_2.a
    // resolvedColors!! throws when colors is null and its default bit (0x10) is clear. The
    // non-null value is also the one captured for restart.
    val fieldColors = resolvedColors!!
    composer.startReplaceableGroup(-1449361521)
    composer.endReplaceableGroup()
    // While TextFieldContent composes, o0_2.a is provided with fieldColors.selectionColors. The
    // lambda mixes resolved values with raw ones: keyboardOptions, isError, paddingValues,
    // singleLine, label, placeholder and supportingTexts are passed exactly as received.
    p0.p_2.CompositionLocalProvider(
        selectionColorsLocal.a(fieldColors.selectionColors),
        x0.f_2.composableLambda(
            composer, -1425062332,
            TextFieldContent(
                value, resolvedIconResId, onValueChange, modifier, resolvedEnabled, resolvedReadOnly,
                resolvedTextStyle, textColor, keyboardOptions, resolvedVisualTransformation, isError,
                resolvedMaxLines, resolvedMinLines, paddingValues, resolvedOnTextLayout, resolvedAccentColors,
                fieldColors, singleLine, inputState, resolvedPadding, resolvedShape, label, placeholder,
                supportingTexts, resolvedLeadingIcon, resolvedTrailingIcon
            )
        ), composer, 48
    )
    // Re-invokes this function when the scope is invalidated
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures fieldColors, the non-null colors, and the other resolved
        // values along with the received masks.
        scope.updateScope(TextFieldRestarter(
            value, onValueChange, modifier, resolvedPadding, fieldColors, resolvedShape, resolvedEnabled,
            resolvedReadOnly, singleLine, resolvedTextStyle, label, placeholder, supportingTexts,
            resolvedLeadingIcon, resolvedTrailingIcon, keyboardOptions, resolvedVisualTransformation, isError,
            resolvedMinLines, resolvedMaxLines, resolvedIconResId, paddingValues, resolvedOnTextLayout,
            resolvedAccentColors, changed, changed1, changed2, default
        ))
    }
}

/**
 * Builds one layout node with a remembered TextFieldMeasurePolicy. Its children are a background
 * box and an input box holding content, an error box holding supportingTexts, and optional label,
 * placeholder, footnote and icon boxes, each created only when its argument is non-null. There is
 * no skip test, so every call re-emits all the nodes, and the dirty ints only feed the change
 * flags passed to the color lookups and the placeholder text.
 */
fun TextFieldLayout(
    content: Function2<Composer, Int, Any?>?,
    interactionSource: MutableInteractionSource?,
    inputState: InputState?,
    padding: TextFieldPadding?,
    colors: TextFieldColors?,
    shape: Shape?,
    enabled: Boolean,
    isError: Boolean,
    label: Function2<*, *, *>?,
    footnote: Function2<*, *, *>?,
    placeholder: String?,
    minLines: Int,
    supportingTexts: List<Any?>?,
    leadingIcon: Function2<*, *, *>?,
    trailingIcon: Function2<*, *, *>?,
    textStyle: TextStyle?,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(1083119801)
    // The first bank holds content, interactionSource, inputState, padding, colors, shape,
    // enabled, isError, label and footnote, in slots of three bits from bit 1 upward.
    var dirty = if ((changed and 0xe) == 0) changed or (if (composer.changedInstance(content)) 4 else 2) else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(interactionSource)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.g(inputState)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(padding)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composer.g(colors)) 16384 else 8192)
    }
    if ((changed and 0x70000) == 0) {
        dirty = dirty or (if (composer.g(shape)) 131072 else 65536)
    }
    if ((changed and 0x380000) == 0) {
        dirty = dirty or (if (composer.changed(enabled)) 1048576 else 524288)
    }
    if ((changed and 0x1c00000) == 0) {
        dirty = dirty or (if (composer.changed(isError)) 8388608 else 4194304)
    }
    if ((changed and 0xe000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(label)) 67108864 else 33554432)
    }
    if ((changed and 0x70000000) == 0) {
        dirty = dirty or (if (composer.changedInstance(footnote)) 536870912 else 268435456)
    }
    // The second bank holds placeholder in bits 1-3, minLines in 4-6, leadingIcon in 10-12,
    // trailingIcon in 13-15 and textStyle in 16-18. supportingTexts has no comparison, so bits 7-9
    // stay as changed1 passed them.
    var dirty1 = if ((changed1 and 0xe) == 0) changed1 or (if (composer.g(placeholder)) 4 else 2) else changed1
    if ((changed1 and 0x70) == 0) {
        dirty1 = dirty1 or (if (!composer.changed(minLines)) 16 else 32)
    }
    if ((changed1 and 0x1c00) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(leadingIcon)) 2048 else 1024)
    }
    if ((changed1 and 0xe000) == 0) {
        dirty1 = dirty1 or (if (composer.changedInstance(trailingIcon)) 16384 else 8192)
    }
    if ((0x70000 and changed1) == 0) {
        dirty1 = dirty1 or (if (composer.g(textStyle)) 131072 else 65536)
    }
    composer.startDefaults()
    // No parameter has a default, so the defaults group holds nothing. It is skipped only when bit
    // 0 of changed is set and the defaults are still valid.
    if ((changed and 1) != 0 && !composer.defaultsInvalid) {
        composer.skipToGroupEnd()
    }
    composer.endDefaults()
    composer.startReplaceableGroup(1301698725)
    // The measure policy is created once per call site and reused on every later pass, so it keeps
    // no per-argument state of its own.
    var remembered = composer.rememberedValue()
    if (remembered == Composer.Empty) {
        remembered = TextFieldMeasurePolicy()
        composer.updateRememberedValue(remembered)
    }
    val measurePolicy = remembered as TextFieldMeasurePolicy
    composer.endReplaceableGroup()
    // Each node below follows this sequence in this order: fetch the key hash and locals, check
    // the applier, start a reusable node, create it when inserting or reuse it otherwise, set the
    // measure policy and locals, set the key hash only when inserting or when the remembered hash
    // differs, then run the materializer. Every start must be matched by the closing calls that
    // follow the node's content.
    composer.startReplaceableGroup(-1323940314)
    val rootModifier = Modifier
    val rootKey = composer.compoundKeyHash
    val rootLocals = composer.currentCompositionLocalMap
    val nodeConstructor = W0.i_2.Constructor
    val rootContent = a0_2.materializerOf(rootModifier)
    val applier = composer.applier
    // invalidApplier throws, so none of the nodes below is created under an applier of another
    // kind.
    if (applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeConstructor)
    } else {
        composer.useNode()
    }
    val setMeasurePolicy = W0.i_2.SetMeasurePolicy
    p0.p_2.set(measurePolicy, setMeasurePolicy, composer)
    val setLocals = W0.i_2.SetResolvedCompositionLocals
    p0.p_2.set(rootLocals, setLocals, composer)
    val setCompositeKey = W0.i_2.SetCompositeKeyHash
    if (composer.inserting || composer.rememberedValue() != rootKey) {
        W_2.s(rootKey, composer, rootKey, setCompositeKey)
    }
    W_2.t(0, rootContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    // The container color depends only on enabled and is drawn in the given shape. colors!! throws
    // when colors is null.
    val background = androidx.compose.foundation.a_2.background(
        androidx.compose.ui.layout.a_2.c("Box"),
        (colors!!.containerColor(enabled, composer).value as Color).a, shape
    )
    // colorChanged puts the enabled slot (bits 19-21) into bits 1-3, isError (22-24) into 4-6,
    // interactionSource (4-6) into 7-9 and colors (13-15) into 10-12. This matches the argument
    // order of the color lookups. Example: a changed enabled sets 1048576, which is bit 20, and
    // shr 18 turns it into 4. The same flags are reused for the label and icon colors.
    val colorChanged = ((dirty shr 18) and 0x7e) or ((dirty shl 3) and 0x380) or ((dirty shr 3) and 0x1c00)
    val indicatorColor =
        (colors.indicatorColor(enabled, isError, interactionSource, composer, colorChanged).value as Color).a
    // The "Box" element is composed from the background wrapped by N7.a_2.Q with BorderWidth, the
    // indicator color and the shape, so the indicator follows enabled, isError and the interaction
    // source.
    c0.s_2.a(N7.a_2.Q(background, BorderWidth, indicatorColor, shape), composer, 0)
    composer.startReplaceableGroup(871088414)
    val topStart = Alignment.TopStart
    // The replaceable group around the label is opened whether or not label is null, so adding or
    // removing a label changes only this group's content and not its neighbours' positions.
    if (label != null) {
        // padding!!.labelSpacing is the only non-zero value given to this padding call, and
        // padding must be non-null whenever a label is shown.
        val labelModifier = androidx.compose.foundation.layout.a_2.padding(
            androidx.compose.ui.layout.a_2.c("Label"), 0.0f, 0.0f,
            0.0f, padding!!.labelSpacing, 7
        )
        composer.startReplaceableGroup(733328855)
        val labelPolicy = c0.s_2.rememberBoxMeasurePolicy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val labelKey = composer.compoundKeyHash
        val labelLocals = composer.currentCompositionLocalMap
        val labelContent = a0_2.materializerOf(labelModifier)
        if (applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        p0.p_2.set(labelPolicy, setMeasurePolicy, composer)
        p0.p_2.set(labelLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != labelKey) {
            W_2.s(labelKey, composer, labelKey, setCompositeKey)
        }
        W_2.t(0, labelContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        // The label color comes from labelColor with the shared colorChanged flags and is provided
        // through h8.e_2.a while the label lambda runs.
        p0.p_2.CompositionLocalProvider(
            h8.e_2.a.a(colors.labelColor(enabled, isError, interactionSource, composer, colorChanged).value),
            x0.f_2.composableLambda(composer, -736685130, X5.a_2(label, 14)), composer, 48
        )
        W_2.x(composer, false, true, false, false)
    }
    composer.endReplaceableGroup()
    val layoutDirection = composer.consume(i0_2.k) as LayoutDirection
    // Start and end padding are taken from contentPadding, resolved against the layout direction,
    // only on sides with no icon. Otherwise they are 0. Example: with a leading icon and
    // contentPadding of 8 on every side, inputPadding is start 0, top 8, end 8, bottom 8.
    val startPadding =
        if (leadingIcon == null) androidx.compose.foundation.layout.a_2.e(padding!!.contentPadding, layoutDirection) else 0f
    // padding!! throws here whenever padding is null, even when there is no label.
    val topPadding = padding!!.contentPadding.b()
    val contentPadding = padding.contentPadding
    val endPadding = if (trailingIcon == null) androidx.compose.foundation.layout.a_2.d(contentPadding, layoutDirection) else 0f
    val bottomPadding = contentPadding.a()
    val inputPadding = e0_2(startPadding, topPadding, endPadding, bottomPadding)
    composer.startReplaceableGroup(871133497)
    // The placeholder shares inputPadding with the input box, so both start from the same point.
    // The factor 1.0 or 0.0 given to X8.d_2.y follows inputState. The flags move the minLines slot
    // (bits 4-6) to bits 13-15 and the textStyle slot (bits 16-18) to bits 19-21 of the text
    // call's second int.
    if (placeholder != null) {
        // Shown only while the field is unfocused and empty
        android.support.v4.media.session.a_2.q(
            placeholder,
            X8.d_2.y(
                androidx.compose.foundation.layout.a_2.padding(
                    androidx.compose.ui.layout.a_2.c("Placeholder"),
                    inputPadding
                ), if (inputState == InputState.UNFOCUSED_EMPTY) 1.0f else 0.0f
            ), (colors.placeholderColor(enabled, composer).value as Color).a, 0L, null, null,
            null, 0L, null, 0, 0L, 2, false, 0, minLines, null, textStyle, composer, dirty1 and 0xe,
            ((dirty1 shl 9) and 0xe000) or 0x30 or ((dirty1 shl 3) and 0x380000), 47096
        )
    }
    composer.endReplaceableGroup()
    // The input box always exists, even when placeholder is null, and holds the caller's content
    // in a TopStart box measured with inputPadding.
    val inputModifier = androidx.compose.foundation.layout.a_2.padding(androidx.compose.ui.layout.a_2.c("Input"), inputPadding)
    composer.startReplaceableGroup(733328855)
    val inputPolicy = c0.s_2.rememberBoxMeasurePolicy(topStart, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val inputKey = composer.compoundKeyHash
    val inputLocals = composer.currentCompositionLocalMap
    val inputContent = a0_2.materializerOf(inputModifier)
    if (applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeConstructor)
    } else {
        composer.useNode()
    }
    p0.p_2.set(inputPolicy, setMeasurePolicy, composer)
    p0.p_2.set(inputLocals, setLocals, composer)
    if (composer.inserting || composer.rememberedValue() != inputKey) {
        W_2.s(inputKey, composer, inputKey, setCompositeKey)
    }
    W_2.t(0, inputContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    // content!! throws when content is null. The content's own slot (dirty and 0xe) is passed as
    // its changed flag.
    content!!.invoke(composer, dirty and 0xe)
    // These four closing calls end the input box's content group, the node, and the two
    // replaceable groups opened before it, in the reverse of the order they were opened.
    composer.endReplaceableGroup()
    composer.endNode()
    composer.endReplaceableGroup()
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(871163344)
    // The footnote is aligned BottomStart, and its color comes from supportingTextColor, which
    // takes neither enabled nor isError.
    if (footnote != null) {
        val footnoteModifier = androidx.compose.ui.layout.a_2.c("Footnote")
        val bottomStart = Alignment.BottomStart
        composer.startReplaceableGroup(733328855)
        val footnotePolicy = c0.s_2.rememberBoxMeasurePolicy(bottomStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val footnoteKey = composer.compoundKeyHash
        val footnoteLocals = composer.currentCompositionLocalMap
        val footnoteContent = a0_2.materializerOf(footnoteModifier)
        if (applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        p0.p_2.set(footnotePolicy, setMeasurePolicy, composer)
        p0.p_2.set(footnoteLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != footnoteKey) {
            W_2.s(footnoteKey, composer, footnoteKey, setCompositeKey)
        }
        W_2.t(0, footnoteContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        val contentColorLocal = h8.e_2.a
        val footnoteColor = colors.supportingTextColor(composer)
        p0.p_2.CompositionLocalProvider(
            contentColorLocal.a(H0.r_2(footnoteColor)),
            x0.f_2.composableLambda(composer, -614776770, X5.a_2(footnote, 15)), composer, 48
        )
        W_2.x(composer, false, true, false, false)
    }
    composer.endReplaceableGroup()
    // The "ErrorId" box is created on every pass, even when isError is false, so the node exists
    // in every state and only the list handed to X8.d_2.c changes.
    val errorModifier = androidx.compose.ui.layout.a_2.c("ErrorId")
    composer.startReplaceableGroup(733328855)
    val errorPolicy = c0.s_2.rememberBoxMeasurePolicy(topStart, false, composer)
    composer.startReplaceableGroup(-1323940314)
    val errorKey = composer.compoundKeyHash
    val errorLocals = composer.currentCompositionLocalMap
    val errorContent = a0_2.materializerOf(errorModifier)
    if (applier !is Applier<*>) {
        invalidApplier()
    }
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeConstructor)
    } else {
        composer.useNode()
    }
    p0.p_2.set(errorPolicy, setMeasurePolicy, composer)
    p0.p_2.set(errorLocals, setLocals, composer)
    if (composer.inserting || composer.rememberedValue() != errorKey) {
        W_2.s(errorKey, composer, errorKey, setCompositeKey)
    }
    W_2.t(0, errorContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
    // Supporting texts are shown only in the error state
    X8.d_2.c(8, 2, null, if (isError) supportingTexts else J_2.c, composer)
    W_2.x(composer, false, true, false, false)
    composer.startReplaceableGroup(871184923)
    val center = Alignment.Center
    // Both icon boxes center their content and take their colors from the lookups that use
    // enabled, isError, interactionSource and the shared colorChanged flags. The trailing icon is
    // emitted before the leading one.
    if (trailingIcon != null) {
        val trailingModifier = androidx.compose.ui.layout.a_2.c("TrailingIcon")
        composer.startReplaceableGroup(733328855)
        val trailingPolicy = c0.s_2.rememberBoxMeasurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val trailingKey = composer.compoundKeyHash
        val trailingLocals = composer.currentCompositionLocalMap
        val trailingContent = a0_2.materializerOf(trailingModifier)
        if (applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        p0.p_2.set(trailingPolicy, setMeasurePolicy, composer)
        p0.p_2.set(trailingLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != trailingKey) {
            W_2.s(trailingKey, composer, trailingKey, setCompositeKey)
        }
        W_2.t(0, trailingContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        p0.p_2.CompositionLocalProvider(
            h8.e_2.a.a(colors.trailingIconColor(enabled, isError, interactionSource, composer, colorChanged).value),
            x0.f_2.composableLambda(composer, 401443357, X5.a_2(trailingIcon, 16)), composer, 48
        )
        W_2.x(composer, false, true, false, false)
    }
    composer.endReplaceableGroup()
    composer.startReplaceableGroup(871205208)
    if (leadingIcon != null) {
        val leadingModifier = androidx.compose.ui.layout.a_2.c("LeadingIcon")
        composer.startReplaceableGroup(733328855)
        val leadingPolicy = c0.s_2.rememberBoxMeasurePolicy(center, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val leadingKey = composer.compoundKeyHash
        val leadingLocals = composer.currentCompositionLocalMap
        val leadingContent = a0_2.materializerOf(leadingModifier)
        if (applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        p0.p_2.set(leadingPolicy, setMeasurePolicy, composer)
        p0.p_2.set(leadingLocals, setLocals, composer)
        if (composer.inserting || composer.rememberedValue() != leadingKey) {
            W_2.s(leadingKey, composer, leadingKey, setCompositeKey)
        }
        W_2.t(0, leadingContent, SkippableUpdater<Any?>(composer), composer, 2058660585)
        p0.p_2.CompositionLocalProvider(
            h8.e_2.a.a(colors.leadingIconColor(enabled, isError, interactionSource, composer, colorChanged).value),
            x0.f_2.composableLambda(composer, 1417663484, X5.a_2(leadingIcon, 17)), composer, 48
        )
        W_2.x(composer, false, true, false, false)
    }
    // Re-invokes this function when the scope is invalidated
    val scope = W_2.q(composer, false, false, true, false)
    // The restart lambda F7.f_2 captures every argument along with the received changed and
    // changed1 masks, so a re-run sees the same inputs.
    if (scope != null) {
        scope.updateScope(F7.f_2(
            content, interactionSource, inputState, padding, colors, shape, enabled, isError, label, footnote,
            placeholder, minLines, supportingTexts, leadingIcon, trailingIcon, textStyle, changed, changed1
        ))
    }
}

// Returns the layout id attached to the measurable's parent data, if any
fun layoutIdOf(measurable: Measurable?): Any? {
    // measurable!! throws when the measurable is null. k() supplies the parent data that is tested
    // next.
    val parentData = measurable!!.k()
    // Only parent data of type U0.s_2 yields a result (its q0). Any other parent data, including
    // null, makes the function return null.
    val layoutIdData = if (parentData is U0.s_2) parentData else null
    return layoutIdData?.q0
}
