/*
 * Exposes one shared LocalValue made by passing the ClassRegistry singleton to
 * ComposeComponentsKt.wrapFunction.
 */
package app.suspend;

import app.ui.compose6.ComposeComponentsKt;
import locals.LocalValue;

public abstract class Defaults {
    public static final LocalValue shared = ComposeComponentsKt.wrapFunction(ClassRegistry.INSTANCE);
}
