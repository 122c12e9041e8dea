/*
 * Composable content lambda whose kind 0 renders NormeVioScreen for a Controller, wiring in its
 * two view models and a set of callbacks, most built from the controller and one from the Android
 * Context. Any other kind returns Unit without drawing anything.
 */
package com.branerix.mobile.feature.normevio.show.details;

import android.content.Context;

import com.branerix.mobile.feature.explore.youtube.VideosTabActions;
import app.quavador.ParameterizedFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class DetailsScreenLambda implements Function2 {
    public final int kind;
    public final Object subject;
    public final Object extra;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // The change flags masked with 11 equal 2 only when nothing this lambda reads has
                // changed; if the composer is also skipping, the previous output is reused.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // For kind 0, subject must be a Controller and extra a Context, or these casts
                    // throw.
                    Controller controller = (Controller) this.subject;
                    Context context = (Context) this.extra;
                    ObdaLiaKt.NormeVioScreen(controller.getViewModel(), controller.getHotWatchFeedbackViewModel(), new ControllerActionLambda(controller, 1), new DetailsCallbackLambda(context, 1), new VideosTabActions(10), new ControllerCallbacks(controller, 2), new ParameterizedFactory(21), new ControllerActionLambda(controller, 2), new VideosTabActions(11), composer, 102260808);
                }
                return Unit.INSTANCE;
        }
        // The other kinds stand in DetailsScreenLambdaUnused.java: nothing constructs them.
        return Unit.INSTANCE;
    }

    /**
     * Argument order differs from field order: subject comes first, then kind, then extra.
     */
    public DetailsScreenLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.subject = obj;
        this.extra = obj2;
    }
}
