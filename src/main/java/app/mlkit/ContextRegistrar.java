/*
 * Factory that builds an MlKitComponent from the Context looked up in the host it receives; one
 * shared instance serves as the component spec's factory.
 */
package app.mlkit;

import android.content.Context;

import app.dispatch2.ComponentCreator;

import components.ActionModeHost;

public final class ContextRegistrar implements ComponentCreator {
    public static final ContextRegistrar INSTANCE = new ContextRegistrar();

    @Override // app.dispatch2.ComponentCreator
    public Object create(ActionModeHost actionModeHost) {
        return new MlKitComponent((Context) actionModeHost.get(Context.class));
    }
}
