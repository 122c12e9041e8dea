/*
 * Builds an icon from the Context it is given by calling a static ObdaLiaController factory with
 * the stored NavigationState and controller: kind 0 calls createNavBarIcon and every other kind
 * calls createFavoriteIcon.
 */
package app.galsaza;

import android.content.Context;

import app.ui.navigation.NavigationState;

import com.branerix.mobile.feature.obdalia.ObdaLiaController;

import kotlin.jvm.functions.Function1;

/** Forwards a Context-taking callback to ObdaLiaController; {@code kind} selects the target. */
public final class ObdaLiaContextCallback implements Function1 {
    public final int kind;
    public final NavigationState launcher;
    public final ObdaLiaController controller;
    public ObdaLiaContextCallback(NavigationState launcher, ObdaLiaController controller, int kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                Context context = (Context) value;
                return ObdaLiaController.createNavBarIcon(launcher, controller, context);
            default:
                // Reuses the context variable declared under case 0, since all cases of a switch
                // share one scope.
                context = (Context) value;
                return ObdaLiaController.createFavoriteIcon(launcher, controller, context);
        }
    }
}
