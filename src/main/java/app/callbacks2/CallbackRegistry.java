/*
 * Holds a static, changeable list of Listener callbacks whose only entry at class load is the
 * ImageUsage singleton.
 */
package app.callbacks2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public abstract class CallbackRegistry {
    public static final ArrayList<Listener> callbacks;

    static {
        ArrayList<Listener> arrayListOf = CollectionsKt.arrayListOf(new Listener[]{ImageUsage.INSTANCE});
        callbacks = arrayListOf;
    }

}
