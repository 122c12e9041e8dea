/*
 * Provides two composable bodies that emit nothing; TabStyles wraps each in a ComposableLambda.
 */
package app.compose.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * Neither kind emits content. Apart from the changed-flags check that may call composer.skipToGroupEnd(),
 * invoke just returns Unit.
 */
public final class PreviewLambda implements Function2 {

    /**
     * Shared instances for kinds 0 and 1; since both kinds behave the same, they differ only by
     * identity.
     */
    public static final PreviewLambda defaultPreview = new PreviewLambda(0);
    public static final PreviewLambda selectedPreview = new PreviewLambda(1);
    public final int kind;

    public PreviewLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Example: changed 2 or 6 masks to 2 (6 & 11 = 2) and may skip; changed 3 masks to
                // 3 and returns without calling skipToGroupEnd.
                if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
