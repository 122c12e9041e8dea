package app.compose.tabs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import p0.Composer;

/**
 * Neither kind emits content. Apart from the changed-flags check that may call composer.U(),
 * invoke just returns Unit.
 */
public final class PreviewLambda implements Function2 {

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
                if ((((Number) changed).intValue() & 11) == 2 && composer.G()) {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) changed).intValue() & 11) == 2 && composer2.G()) {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
