/*
 * Toggles one labeled value in or out of a list held by a TextFieldState, then reports the new
 * list through that holder's onValueChange callback. The choice between the two calls rests only
 * on whether the current list already contains the value. The Boolean argument is cast, but its
 * value is never read. Both switch arms run the same steps, so kind changes nothing in the result.
 */
package app.labels2;

import app.ui.components.TextFieldState;

import com.branerix.mobile.model.api.shared.LabeledValueDto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.ui.base.H_2;
import app.ui.base.J_2;

// Adds the value to the current selection, or removes it if it is already selected.
public final class LabeledValueToggle implements Function1 {
    /**
     * Picks the switch arm: 0 takes the first case, and any other number takes the default.
     */
    public final int kind;
    public final TextFieldState holder;
    public final LabeledValueDto value;

    /**
     * The parameters come in a different order from the fields: holder, value, then kind.
     */
    public LabeledValueToggle(TextFieldState textFieldState, LabeledValueDto labeledValueDto, int kind) {
        this.kind = kind;
        this.holder = textFieldState;
        this.value = labeledValueDto;
    }

    @Override
    public final Object invoke(Object checked) {
        switch (this.kind) {
            // The cast and getClass call throw if the argument is null or is not a Boolean; apart
            // from that check, the argument plays no part.
            case 0: {
                ((Boolean) checked).getClass();
                TextFieldState textFieldState = this.holder;
                Object current = textFieldState.getValue();
                List selected = (List) current;
                Function1 onValueChange = textFieldState.getOnValueChange();
                LabeledValueDto labeledValueDto = this.value;
                // A null list counts as not containing the value, so it takes the first path. For
                // example, a current list of [a, b] with value c takes the first path, and [a, b]
                // with value a takes the second.
                if (selected == null || !selected.contains(labeledValueDto.getValue())) {
                    List currentList = (List) current;
                    List base = currentList;
                    // J_2.c replaces a null list, so H_2.Y always receives a non-null base.
                    if (currentList == null) {
                        base = J_2.c;
                    }
                    onValueChange.invoke(H_2.Y(base, labeledValueDto.getValue()));
                    break;
                } else {
                    List currentList = (List) current;
                    // Reached only when the list is non-null and already holds the value, so
                    // onValueChange receives H_2.U applied to that list and the value.
                    onValueChange.invoke(currentList != null ? H_2.U(currentList, labeledValueDto.getValue()) : null);
                    break;
                }
            }
            // Any kind other than 0 lands here, including negative ones; the steps repeat case 0
            // exactly.
            default: {
                ((Boolean) checked).getClass();
                TextFieldState textFieldState = this.holder;
                Object current = textFieldState.getValue();
                List selected = (List) current;
                Function1 onValueChange = textFieldState.getOnValueChange();
                LabeledValueDto labeledValueDto = this.value;
                if (selected == null || !selected.contains(labeledValueDto.getValue())) {
                    List currentList = (List) current;
                    List base = currentList;
                    if (currentList == null) {
                        base = J_2.c;
                    }
                    onValueChange.invoke(H_2.Y(base, labeledValueDto.getValue()));
                    break;
                } else {
                    List currentList = (List) current;
                    onValueChange.invoke(currentList != null ? H_2.U(currentList, labeledValueDto.getValue()) : null);
                    break;
                }
            }
        }
        // Unit is returned whichever path ran; the new list goes out only through the callback.
        return Unit.INSTANCE;
    }
}
