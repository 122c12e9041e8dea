package p0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/** The snapshot mutation policies. */
public final class L_2 {
    public static final SnapshotMutationPolicy v = SnapshotStateKt.structuralEqualityPolicy();
    public static final SnapshotMutationPolicy e = SnapshotStateKt.referentialEqualityPolicy();
    public static final SnapshotMutationPolicy i = SnapshotStateKt.neverEqualPolicy();

    private L_2() {
    }
}
