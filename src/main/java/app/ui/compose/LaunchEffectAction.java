/*
 * A zero-argument callback that, when invoked, builds a coroutine object from the stored enabled
 * flag, state and onDone callback and hands it with the stored scope to ac.D_2.q. Kind 0 builds a
 * PagerAdvanceAction and every other kind a ConsentToggleCoroutine. The scope and state are fixed
 * at construction.
 */
package app.ui.compose;

import app.lambdas.ConsentToggleCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchEffectAction implements Function0 {
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final boolean enabled;
    public final lorsanex.ui.C_2 state;
    public final Function0 onDone;

    /**
     * The fields are typed more loosely than these parameters; invoke casts state back to the
     * parameter type, which holds because only this constructor assigns it.
     */
    public LaunchEffectAction(fc.e_2 scope, boolean enabled, lorsanex.ui.F_2 state, Function0 onDone, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.enabled = enabled;
        this.state = state;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function0 cb = this.onDone;
                lorsanex.ui.F_2 pagerState = (lorsanex.ui.F_2) this.state;
                boolean enabled = this.enabled;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                PagerAdvanceAction advanceAction = new PagerAdvanceAction(enabled, pagerState, cb, null);
                ac.D_2.q(coroutineScope, null, null, advanceAction, 3);
                return Unit.INSTANCE;
            }
            default: {
                Function0 cb = this.onDone;
                lorsanex.ui.F_2 pagerState = (lorsanex.ui.F_2) this.state;
                boolean enabled = this.enabled;
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                ConsentToggleCoroutine toggleCoroutine = new ConsentToggleCoroutine(enabled, pagerState, cb, null);
                ac.D_2.q(coroutineScope, null, null, toggleCoroutine, 3);
                return Unit.INSTANCE;
            }
        }
    }
}
