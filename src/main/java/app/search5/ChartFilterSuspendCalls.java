/*
 * Updates a progress value and a width derived from it, using the offsets passed to u0. All three
 * values live in Compose states supplied by the caller, so readers of those states see each
 * change. u0 does nothing when both h and i of the held E_2 return 0. Otherwise a negative x value
 * of delta always updates, while a non-negative one updates only while h returns 0. Every path
 * returns Offset.b.
 */
package app.search5;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

public final class ChartFilterSuspendCalls implements Q0.a_2 {
    public final MutableState currentWidth$delegate;
    public final app.ui.lambdas.E_2 state;
    public final MutableState progress$delegate;
    public final MutableState totalWidth$delegate;

    public ChartFilterSuspendCalls(app.ui.lambdas.E_2 state, MutableState progress, MutableState totalWidth, MutableState currentWidth) {
        this.state = state;
        this.progress$delegate = progress;
        this.totalWidth$delegate = totalWidth;
        this.currentWidth$delegate = currentWidth;
    }

    @Override
    public final long u0(int position, long delta) {
        app.ui.lambdas.E_2 listState = this.state;
        if (listState.h() == 0 && listState.i() == 0) {
            return Offset.b;
        }
        // The x value is divided by 196 and added to the stored progress, and that sum is passed
        // to e with the bounds 0 and 1; for example, -98 adds -0.5 before that call. The width is
        // then set to progress times field c of the total width.
        float scrolled = Offset.x(delta);
        State totalWidth = this.totalWidth$delegate;
        MutableState progress = this.progress$delegate;
        MutableState currentWidth = this.currentWidth$delegate;
        if (scrolled < 0.0f) {
            progress.setValue(Float.valueOf(kotlin.ranges.f_2.e((scrolled / 196) + ((Number) progress.getValue()).floatValue(), 0.0f, 1.0f)));
            currentWidth.setValue(new q1.e_2(((Number) progress.getValue()).floatValue() * ((q1.e_2) totalWidth.getValue()).c));
        } else if (listState.h() == 0) {
            progress.setValue(Float.valueOf(kotlin.ranges.f_2.e((scrolled / 196) + ((Number) progress.getValue()).floatValue(), 0.0f, 1.0f)));
            currentWidth.setValue(new q1.e_2(((Number) progress.getValue()).floatValue() * ((q1.e_2) totalWidth.getValue()).c));
        }
        return Offset.b;
    }
}
