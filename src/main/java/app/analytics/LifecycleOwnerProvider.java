package app.analytics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Has no lifecycle of its own and returns the one held by M_2.Z.
 */
public final class LifecycleOwnerProvider implements LifecycleOwner {


    @Override
    public final Lifecycle getLifecycle() {
        androidx.lifecycle.M_2 processLifecycleOwner = androidx.lifecycle.M_2.Z;
        return androidx.lifecycle.M_2.Z.w;
    }
}
