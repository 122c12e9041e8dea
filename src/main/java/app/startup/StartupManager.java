/*
 * Runs startup initializers once each. A lazily built singleton reads class names from a metadata
 * Bundle, keeps those assignable to C2.b_2, and initializes each one after its dependencies.
 * Results are cached in initializedComponents, and an initializing set shared across one discovery
 * call detects dependency cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class StartupManager {
    public static final Object lock = new Object();
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    public static volatile StartupManager instance;
    public final HashSet discoveredInitializers;
    public final HashMap initializedComponents;
    public final Context appContext;

    public StartupManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.discoveredInitializers = new HashSet();
        this.initializedComponents = new HashMap();
    }

    /**
     * Only the first caller's context is used; later calls return the same instance.
     */
    public static StartupManager getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    public final void discoverInitializers(Bundle bundle) {
        // Metadata entries whose value equals this marker name initializer classes.
        String componentTypeMarker = this.appContext.getString(2131886108);
        // With a null bundle nothing is discovered or initialized.
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (componentTypeMarker.equals(bundle.getString(key, null))) {
                        // An unknown class name ends discovery with a StartupException; classes
                        // not assignable to C2.b_2 are skipped.
                        Class<?> componentClass = Class.forName(key);
                        if (C2.b_2.class.isAssignableFrom(componentClass)) {
                            this.discoveredInitializers.add(componentClass);
                        }
                    }
                }
                // All roots share one initializing set, and classes already cached return their
                // stored result without running again.
                for (Class<?> component : (HashSet<Class<?>>) this.discoveredInitializers) {
                    initializeComponent(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initializeComponent(Class<?> componentClass, HashSet initializing) {
        Object result;
        try {
            if (C.c_2.L()) {
                Trace.beginSection(componentClass.getSimpleName());
            }
            // Cycle check: if A lists B and B lists A, A's second visit finds A still in the set
            // and throws; B's catch then wraps that as a StartupException for the caller.
            if (initializing.contains(componentClass)) {
                String errMsg = "Cannot initialize " + componentClass.getName() + ". Cycle detected.";
                throw new IllegalStateException(errMsg);
            }
            if (!this.initializedComponents.containsKey(componentClass)) {
                initializing.add(componentClass);
                try {
                    // Needs a no-argument constructor; any failure here or in the dependency walk
                    // is rethrown as StartupException.
                    Constructor<?> ctor = componentClass.getDeclaredConstructor();
                    C2.b_2 componentInit = (C2.b_2) ctor.newInstance();
                    List<Class<? extends C2.b_2>> deps = componentInit.a();
                    if (!deps.isEmpty()) {
                        for (Class<? extends C2.b_2> dep : deps) {
                            if (!this.initializedComponents.containsKey(dep)) {
                                initializeComponent(dep, initializing);
                            }
                        }
                    }
                    // Dependency results are only cached, not passed to b, which receives the
                    // application context.
                    result = componentInit.b(this.appContext);
                    initializing.remove(componentClass);
                    this.initializedComponents.put(componentClass, result);
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            } else {
                result = this.initializedComponents.get(componentClass);
            }
            return result;
        } finally {
            Trace.endSection();
        }
    }
}
