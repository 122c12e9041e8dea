package androidx.compose.foundation.layout;

/** The scope of a box's children, for code that emits the box without the Box composable. */
public final class BoxScopes {
    private BoxScopes() {
    }

    public static final BoxScope INSTANCE = BoxScopeInstance.INSTANCE;
}
