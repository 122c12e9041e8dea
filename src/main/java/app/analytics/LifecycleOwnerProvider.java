package app.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Has no lifecycle of its own and returns the process lifecycle.
 */
public final class LifecycleOwnerProvider implements LifecycleOwner {


    @Override
    public final Lifecycle getLifecycle() {
        LifecycleOwner processLifecycleOwner = androidx.lifecycle.ProcessLifecycleOwner.get();
        return processLifecycleOwner.getLifecycle();
    }
}
