/*
 * Wraps a Context; its static ComponentSpec declares MlKitContext and Context as required
 * dependencies and names ContextRegistrar as the factory, which passes only the Context to the
 * constructor.
 */
package app.mlkit;

import android.content.Context;

import app.dispatch2.ComponentSpec;
import app.dispatch2.ComponentSpecBuilder;
import app.dispatch2.DependencySpec;

public final class MlKitComponent {
    public static final ComponentSpec component;
    public final Context context;

    static {
        ComponentSpecBuilder builder = ComponentSpec.builder(MlKitComponent.class);
        builder.add(DependencySpec.required(MlKitContext.class));
        builder.add(DependencySpec.required(Context.class));
        builder.factory = ContextRegistrar.INSTANCE;
        component = builder.build();
    }

    public MlKitComponent(Context context) {
        this.context = context;
    }
}
