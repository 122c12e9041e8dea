/*
 * Composable body holding twenty-six values captured at construction; each invoke either skips or
 * rebuilds its content. On a full pass it remembers a DispatchLambda over the selected value and
 * onSelect. It also derives a text style, and a cursor brush chosen by the highlight state. Most
 * captured values are wrapped in a TextFieldContent decoration, and all of these results go to
 * P_2.b. Two replaceable groups, each opened and closed within invoke, bracket the remembered
 * callback and the cursor colour.
 */
package app.ui4;

import androidx.compose.ui.graphics.Shape;
import H0.O_2;

import app.pointer.lambda.DispatchLambda;

import androidx.compose.ui.text.TextStyle;

import java.util.List;

import k0.P_2;
import k0.S_2;
import k0.T_2;

import k1.H_2;
import k1.x_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class CollectionScreenContent implements Function2 {
    /**
     * Each field is set once by the constructor and only read in invoke. Several fields, such as
     * $selected, $highlighted and $isHighlighted, feed more than one of the values built there.
     */
    public final x_2 $modifier;
    public final Integer $selected;
    public final Function1 onSelect;
    public final androidx.compose.ui.Modifier $contentPadding;
    public final boolean $showHeader;
    public final boolean $showFooter;
    public final TextStyle $contentTextStyle;
    public final long $contentColor;
    public final T_2 $contentAlignment;
    public final S_2 $textStyle;
    public final boolean $isSelected;
    public final int $maxChars;
    public final int $minCharsToSearch;
    public final H_2 $imeAction;
    public final Function1 $onChange;
    public final MutableInteractionSource $colors;
    public final TextFieldColors $highlighted;
    public final boolean $isHighlighted;
    public final InputState $state;
    public final EditableTransaction $errorColor;
    public final Shape $shape;
    public final Function2 $onSearch;
    public final String $placeholder;
    public final List $items;
    public final Function2 $onItemClick;
    public final Function2 $onClear;

    /**
     * Stores its arguments as given, with no null or range checks, so they flow unchanged into
     * each invoke.
     */
    public CollectionScreenContent(x_2 modifier, Integer selected, Function1 onSelect, androidx.compose.ui.Modifier contentPadding,
                                   boolean showHeader, boolean showFooter, TextStyle contentTextStyle, long contentColor,
                                   T_2 contentAlignment, S_2 textStyle, boolean isSelected, int maxChars,
                                   int minCharsToSearch, H_2 imeAction, Function1 onChange, MutableInteractionSource colors,
                                   TextFieldColors highlighted, boolean isHighlighted, InputState state,
                                   EditableTransaction errorColor, Shape shape, Function2 onSearch, String placeholder,
                                   List items, Function2 onItemClick, Function2 onClear) {
        this.$modifier = modifier;
        this.$selected = selected;
        this.onSelect = onSelect;
        this.$contentPadding = contentPadding;
        this.$showHeader = showHeader;
        this.$showFooter = showFooter;
        this.$contentTextStyle = contentTextStyle;
        this.$contentColor = contentColor;
        this.$contentAlignment = contentAlignment;
        this.$textStyle = textStyle;
        this.$isSelected = isSelected;
        this.$maxChars = maxChars;
        this.$minCharsToSearch = minCharsToSearch;
        this.$imeAction = imeAction;
        this.$onChange = onChange;
        this.$colors = colors;
        this.$highlighted = highlighted;
        this.$isHighlighted = isHighlighted;
        this.$state = state;
        this.$errorColor = errorColor;
        this.$shape = shape;
        this.$onSearch = onSearch;
        this.$placeholder = placeholder;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onClear = onClear;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // When the changed flags masked with 11 equal 2 and composer.getSkipping() holds, only composer.skipToGroupEnd()
        // runs and nothing below executes.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This group and the endReplaceableGroup below must stay paired, and any remembered
            // call added here belongs between them.
            composer.startReplaceableGroup(1720668953);
            Integer selected = this.$selected;
            boolean selectedChanged = composer.g(selected);
            Function1 onSelect = this.onSelect;
            // The non-short-circuit | makes composer.g run for onSelect even when the first call
            // already returned true.
            boolean invalid = selectedChanged | composer.g(onSelect);
            Object remembered = composer.rememberedValue();
            // The callback is rebuilt when either check is true, or when the slot still holds the
            // composer's empty marker, as on the first pass. Otherwise the stored DispatchLambda
            // is reused, so P_2.b gets the same callback object across passes with unchanged
            // inputs.
            if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda(selected, 17, onSelect);
                composer.updateRememberedValue(remembered);
            }
            Function1 onValueChange = (Function1) remembered;
            composer.endReplaceableGroup();
            // The new style starts from $contentTextStyle and $contentColor, and the other
            // arguments are fixed. P_2.b gets this derived style, while TextFieldContent receives
            // the original $contentTextStyle.
            TextStyle textStyle = TextStyle.a(this.$contentTextStyle, this.$contentColor, null, 0, null, 0, 0, 16777214);
            TextFieldColors highlighted = this.$highlighted;
            composer.startReplaceableGroup(-953208919);
            // The highlighted state switches the cursor to errorCursorColor. The colour goes
            // through p0.p_2.rememberUpdatedState, and only its current value is read into the brush.
            long cursorColor = this.$isHighlighted ? highlighted.errorCursorColor : highlighted.cursorColor;
            State animatedCursorColor = p0.p_2.rememberUpdatedState(new Color(cursorColor), composer);
            composer.endReplaceableGroup();
            // cursorBrush is built from the a field of the colour read here, so it follows
            // $isHighlighted on every pass that reaches this point.
            O_2 cursorBrush = new O_2(((Color) animatedCursorColor.getValue()).a);
            // The decoration is created through x0.f_2.composableLambda with a fixed key and
            // receives sixteen captured values. These include $onSearch, $items, $onItemClick and
            // $onClear, which P_2.b never receives directly.
            x0.a_2 decoration = x0.f_2.composableLambda(
                    composer,
                    -326477273,
                    new TextFieldContent(
                            this.$colors,
                            this.$state,
                            this.$errorColor,
                            this.$highlighted,
                            this.$shape,
                            this.$showHeader,
                            this.$isHighlighted,
                            this.$onSearch,
                            this.$selected,
                            this.$placeholder,
                            this.$minCharsToSearch,
                            this.$items,
                            this.$onItemClick,
                            this.$onClear,
                            this.$contentTextStyle,
                            this.$modifier
                    )
            );
            Function1 onChange = this.$onChange;
            // The remembered onValueChange goes in second position and the captured $onChange goes
            // later. $modifier, $showHeader, $minCharsToSearch and $colors reach both this call
            // and the decoration.
            P_2.b(
                    this.$modifier,
                    onValueChange,
                    this.$contentPadding,
                    this.$showHeader,
                    this.$showFooter,
                    textStyle,
                    this.$contentAlignment,
                    this.$textStyle,
                    this.$isSelected,
                    this.$maxChars,
                    this.$minCharsToSearch,
                    this.$imeAction,
                    onChange,
                    this.$colors,
                    cursorBrush,
                    decoration,
                    composer,
                    0,
                    196608
            );
        }
        // Both branches return Unit, so callers get the same result whether the body ran or was
        // skipped.
        return Unit.INSTANCE;
    }
}
