/*
 * Exposes the shared ripple alpha and a static ripple colour local, both built once at class load.
 * The local's default value comes from IconLambda(26).
 */
package app.theme2;

import app.ui.icons.IconLambda;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class C24RippleDefaults {

    public static final C24RippleAlpha rippleAlpha;

    public static final CompositionLocal rippleColorLocal;

    static {
        rippleColorLocal = new StaticProvidableCompositionLocal(new IconLambda(26));
        rippleAlpha = new C24RippleAlpha();
    }
}
