/*
 * Transition listener whose behaviour is fixed by the constructor used. Kind 0 chains transitions:
 * when the observed transition ends, it starts the stored transition and unregisters itself. Kind
 * 1 coordinates a TransitionSet. The first child start begins the set, and the set ends when its
 * count of started children falls to zero.
 */
package transition;

public final class TransitionListener extends TransitionListenerBase {

    public final int kind;

    public Transition transition;

    public TransitionListener(final Transition transition) {
        super();
        this.kind = 0;
        this.transition = transition;
    }

    /**
     * Kind 1 leaves transition unset, so it must be assigned a TransitionSet before any callback;
     * otherwise the cast or access fails.
     */
    public TransitionListener() {
        super();
        this.kind = 1;
    }

    @Override
    public final void onTransitionEnd(final Transition transition) {
        switch (this.kind) {
            case 0:
                this.transition.start();
                transition.removeListener(this);
                return;

            default:
                final TransitionSet transitionSet = (TransitionSet) this.transition;
                // Each child end decrements startedCount. For example, with 3 started children
                // only the third end clears started and calls endTransitions.
                if (--transitionSet.startedCount == 0) {
                    transitionSet.started = false;
                    transitionSet.endTransitions();
                }
                transition.removeListener(this);
        }
    }

    @Override
    public final void onTransitionStart(final Transition transition) {
        switch (this.kind) {
            default:
                return;
            case 1: {
                final TransitionSet set = (TransitionSet) this.transition;
                // The started flag makes startTransitions run once, although every child start
                // reaches this callback.
                if (set.started) {
                    return;
                }
                set.startTransitions();
                set.started = true;
            }
        }
    }
}
