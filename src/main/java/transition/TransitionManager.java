/*
 * Starts delayed view transitions on a scene root and tracks running transitions per thread.
 * beginDelayedTransition first marks the root pending and clones the given or default transition.
 * It then pauses transitions already running on that root, captures values and clears the current
 * scene tag. Finally it hands the clone to a MultiListener registered for the next pre-draw.
 * getRunningTransitions returns a per-thread map that is held only weakly and recreated once
 * collected.
 */
package transition;

import android.view.ViewGroup;

import collection.ArrayMap;

import com.branerix.mobile.R;
import com.google.crypto.tink.shaded.protobuf.P_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class TransitionManager {
    public static final TransitionSet defaultTransition;
    /**
     * The weak reference lets the map be collected; getRunningTransitions then stores a fresh
     * empty map for the thread.
     */
    public static final ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>> runningTransitions = new ThreadLocal<>();
    /**
     * Roots awaiting a delayed transition; while a root stays listed, further calls for it do
     * nothing.
     */
    public static final ArrayList<ViewGroup> pendingViews = new ArrayList<>();

    static {
        final TransitionSet transitionSet = new TransitionSet();
        transitionSet.transitions = new ArrayList<>();
        transitionSet.playTogether = true;
        transitionSet.started = false;
        transitionSet.currentIndex = 0;
        // The final playTogether value is false, overriding the earlier true. Children are added
        // in this order: fade with 2, auto transition, fade with 1.
        transitionSet.playTogether = false;
        transitionSet.addTransition(new FadeTransition(2));
        transitionSet.addTransition(new AutoTransition());
        transitionSet.addTransition(new FadeTransition(1));
        defaultTransition = transitionSet;
    }

    public static void beginDelayedTransition(final ViewGroup viewGroup, final Transition transition) {
        // Calls for a root already pending, or for one not yet laid out, return without effect and
        // without any signal to the caller.
        if (TransitionManager.pendingViews.contains(viewGroup) || !viewGroup.isLaidOut()) {
            return;
        }
        TransitionManager.pendingViews.add(viewGroup);
        // A null transition falls back to the shared default, and cloning keeps this call's
        // captured state off that shared instance.
        final Transition clone = (transition == null ? TransitionManager.defaultTransition : transition).clone();
        final ArrayList<Transition> runningTransitions = getRunningTransitions().get(viewGroup);
        if (runningTransitions != null && runningTransitions.size() > 0) {
            for (final Transition runningTransition : runningTransitions) {
                runningTransition.pause(viewGroup);
            }
        }
        clone.captureValues(viewGroup, true);
        P_2.u(viewGroup.getTag(R.id.transition_current_scene));
        // Clearing the current scene tag means the root no longer reports a scene once a delayed
        // transition begins on it.
        viewGroup.setTag(R.id.transition_current_scene, null);
        final MultiListener multiListener = new MultiListener();
        multiListener.transition = clone;
        multiListener.sceneRoot = viewGroup;
        // Registering for both attach-state changes and pre-draw lets the listener react to the
        // next frame or to the root being detached.
        viewGroup.addOnAttachStateChangeListener(multiListener);
        viewGroup.getViewTreeObserver().addOnPreDrawListener(multiListener);
    }

    public static ArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        final WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> weakReference = TransitionManager.runningTransitions.get();
        if (weakReference != null) {
            final ArrayMap<ViewGroup, ArrayList<Transition>> existing = weakReference.get();
            if (existing != null) {
                return existing;
            }
        }
        // A new map is stored only when this thread has none or its previous map was collected.
        final ArrayMap<ViewGroup, ArrayList<Transition>> arrayMap = new ArrayMap<>();
        TransitionManager.runningTransitions.set(new WeakReference<>(arrayMap));
        return arrayMap;
    }
}
