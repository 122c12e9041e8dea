package p0;

/** The type that some out-of-build files give the empty slot marker (Composer.Empty). */
public final class L_2 {
    private L_2() {
    }
}
